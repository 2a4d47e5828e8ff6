/*
 * A callback with no arguments that calls the fragment's showLoading when it is called.
 */
package com.cymero.my.views.bottomsheets

internal class LocationCartPageBottomSheetFragmentSaveGeoGsonClosure2(private val fragment: LocationCartPageBottomSheetFragment) : () -> Unit{

    override fun invoke() {
        fragment.showLoading()
    }
}
