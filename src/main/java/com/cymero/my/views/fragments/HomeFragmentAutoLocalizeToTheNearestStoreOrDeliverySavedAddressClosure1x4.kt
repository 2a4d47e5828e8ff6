/*
 * Callback taking a nullable string that ignores its argument entirely.
 */
package com.cymero.my.views.fragments

/**
 * No-op error callback.
 */
internal object HomeFragmentAutoLocalizeToTheNearestStoreOrDeliverySavedAddressClosure1x4 : (String?) -> Unit {
    override fun invoke(s: String?) {}
}
