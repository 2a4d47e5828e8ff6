/*
 * A callback that passes the store-by-location query result, unchanged, straight to the fragment's
 * onSuccess handler.
 */
package com.cymero.my.views.bottomsheets

import com.cymero.my.GetStoreByLatLongQuery

internal class LocationCartPageBottomSheetFragmentSaveGeoGsonClosure3(private val fragment: LocationCartPageBottomSheetFragment) : (GetStoreByLatLongQuery.Data) -> Unit{

    override fun invoke(p1: GetStoreByLatLongQuery.Data) {
        fragment.onSuccess(p1)
    }
}
