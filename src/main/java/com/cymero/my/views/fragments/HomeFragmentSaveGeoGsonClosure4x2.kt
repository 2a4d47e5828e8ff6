/*
 * A callback that takes no arguments and does nothing when invoked.
 */
package com.cymero.my.views.fragments

internal object HomeFragmentSaveGeoGsonClosure4x2 : () -> Unit {
    override fun invoke() {}

}
