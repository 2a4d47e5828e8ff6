/*
 * Zero-argument callback object whose invoke call does nothing at all.
 */
package com.cymero.my.views.fragments

/**
 * No-op callback.
 */
internal object HomeFragmentAutoLocalizeToClosestAvailableStoreToCurrentLocationClosure : () -> Unit {
    override fun invoke() {}
}
