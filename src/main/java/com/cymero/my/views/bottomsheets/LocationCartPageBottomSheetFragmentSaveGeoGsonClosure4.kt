/*
 * A callback that passes an error message, which may be null, unchanged to the fragment's onError.
 */
package com.cymero.my.views.bottomsheets

internal class LocationCartPageBottomSheetFragmentSaveGeoGsonClosure4(private val fragment: LocationCartPageBottomSheetFragment) : (String?) -> Unit{

    override fun invoke(p1: String?) {
        fragment.onError(p1)
    }
}
