/*
 * Zero-argument callback object whose invoke call does nothing at all.
 */
package com.cymero.my.views.fragments

/**
 * No-op callback.
 */
internal object HomeFragmentAutoLocalizeToTheNearestStoreOrDeliverySavedAddressClosure1x10 : () -> Unit {
    override fun invoke() {}
}
