/*
 * Pair of callbacks that signal progress should start or be hidden.
 */
package com.cymero.my.interfaces

interface OnProgressStateChanged {
    fun startProgressCall()
    fun hideProgressCall()
}
