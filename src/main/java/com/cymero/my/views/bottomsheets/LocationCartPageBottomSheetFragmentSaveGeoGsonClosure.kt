/*
 * A callback with no arguments that hides the fragment's loading state when it is called.
 */
package com.cymero.my.views.bottomsheets

internal class LocationCartPageBottomSheetFragmentSaveGeoGsonClosure(private val fragment: LocationCartPageBottomSheetFragment) : () -> Unit{

    override fun invoke() {
        fragment.hideLoading()
    }
}
