/*
 * getContentIfNotHandled returns the content on its first call only and null on every later call,
 * whoever makes it.
 */
package com.cymero.my.views.Event

/**
 * A value that LiveData hands on once: an observer added again doesn't get it a second time.
 */
class Event<out T>(private val content: T) {
    private var handled = false

    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }
}
