/*
 * Success callback for the store-by-location query that hands the returned data unchanged to the
 * fragment's onSuccess.
 */
package com.cymero.my.views.fragments

import com.cymero.my.GetStoreByLatLongQuery

class InfiniteScrollingFragmentSaveGeoGsonClosure3(private val fragment: InfiniteScrollingFragment) : (GetStoreByLatLongQuery.Data) -> Unit {
    override operator fun invoke(it: GetStoreByLatLongQuery.Data) {
        fragment.onSuccess(it)
    }
}
