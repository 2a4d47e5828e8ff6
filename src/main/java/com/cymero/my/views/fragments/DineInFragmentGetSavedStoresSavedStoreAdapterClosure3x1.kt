/*
 * Handles a tap on a saved store by opening a dine-in store detail sheet. The sheet's first
 * callback reloads the saved stores.
 */
package com.cymero.my.views.fragments

import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.views.bottomsheets.store_details.StoreDetailFragment
import com.cymero.my.views.bottomsheets.store_details.StoreInfoModel

internal class DineInFragmentGetSavedStoresSavedStoreAdapterClosure3x1(
    private val fragment: DineInFragment,
    private val currentLatitude: Double,
    private val currentLongitude: Double
) :
    (StoreInfoModel) -> Unit {
    override fun invoke(storeInfo: StoreInfoModel) {
        val storeDetailFragment = StoreDetailFragment(
        fragment.isLocationEnabled,
        ChannelTypeEnum.DINE_IN,
        storeInfo, false,
        {
        // This uses the coordinates captured when this handler was built, not the fragment's live
        // fields, so a later location change does not alter this reload.
        fragment.getSavedStores(currentLatitude, currentLongitude)
        },
        {
        })
        // Showing through the child fragment manager ties the sheet to this fragment's lifecycle.
        storeDetailFragment.show(
        fragment.childFragmentManager, "NewLocalizationSlideUpDialogFragment"
        )
    }
}
