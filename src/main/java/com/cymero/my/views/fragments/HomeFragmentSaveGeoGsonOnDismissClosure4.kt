/*
 * A callback that accepts one string, ignores it, and returns nothing.
 */
package com.cymero.my.views.fragments

internal object HomeFragmentSaveGeoGsonOnDismissClosure4 : (String) -> Unit {
    override fun invoke(it: String) {}

}
