/*
 * Click handler for a saved store. It opens a self-collect detail sheet for that store in the
 * fragment's child fragment manager. The sheet's first callback reloads saved stores at the
 * coordinates captured when this handler was built, not the fragment's current ones.
 */
package com.cymero.my.views.fragments

import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.views.bottomsheets.store_details.StoreDetailFragment
import com.cymero.my.views.bottomsheets.store_details.StoreInfoModel

internal class SelfCollectStoreFragmentGetSavedStoresSavedStoreAdapterClosure3x1(
    private val fragment: SelfCollectStoreFragment,
    private val latitude: Double,
    private val longitude: Double
) : Function1<StoreInfoModel, Unit> {
    override fun invoke(storeInfo: StoreInfoModel) {
        StoreDetailFragment(
            fragment.isLocationEnabled,
            ChannelTypeEnum.SELF_COLLECT,
            storeInfo,
            false,
            { fragment.getSavedStores(latitude, longitude) },
            {}
        ).show(
            fragment.childFragmentManager,
            "NewLocalizationSlideUpDialogFragment"
        )
    }
}
