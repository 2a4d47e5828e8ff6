/*
 * Handles clicks on a saved store row, given the row index, the store address, its distance and
 * the click kind. Selecting a store goes straight to the fragment. Asking for details builds a
 * store info model carrying the distance, works out the GPS state and the channel, and opens a
 * store detail sheet; that sheet's two callbacks either reload the store list or select the same
 * store.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab.saved_stores_tab

import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.utills.isGpsEnabled
import com.cymero.my.views.bottomsheets.localization_dialog.adapters.SavedStoresAdapter
import com.cymero.my.views.bottomsheets.store_details.StoreDetailFragment
import com.cymero.my.views.bottomsheets.store_details.toStoreInfoModel

internal class SavedStoresTabFragmentSavedStoresAdapterClosure2x1(
    private val fragment: SavedStoresTabFragment
) : (
    Int,
    GetSavedAddressQuery.AllAddress,
    Float,
    SavedStoresAdapter.Companion.ClickType
) -> Unit {

    override fun invoke(
        index: Int,
        storeInfoLocation: GetSavedAddressQuery.AllAddress,
        distance: Float,
        clickType: SavedStoresAdapter.Companion.ClickType
    ) {
        when (clickType) {
            SavedStoresAdapter.Companion.ClickType.SELECT_STORE ->
                fragment.onStoreSelect(storeInfoLocation)

            SavedStoresAdapter.Companion.ClickType.SHOW_STORE_DETAILS -> {
                val locationState =
                    fragment.newLocalizationSlideUpDialogFragment.localizationViewmodel.addressLocationState.value

                // GPS counts as on only when location is enabled and the fragment still has a
                // context; a detached fragment gives false without the GPS check.
                val isGpsEnable = if (locationState.isLocationEnabled && fragment.context != null) {
                    fragment.context!!.isGpsEnabled()
                } else {
                    false
                }

                // Any channel value other than the dine-in one maps to self collect.
                val channelType =
                    if (fragment.channelType == ChannelTypeEnum.DINE_IN.value) ChannelTypeEnum.DINE_IN else ChannelTypeEnum.SELF_COLLECT

                val storeInfo = storeInfoLocation.toStoreInfoModel()

                storeInfo.distance = distance

                StoreDetailFragment(
                    isGpsEnable,
                    channelType,
                    storeInfo,
                    false,
                    { fragment.getStoresList() },
                    { fragment.onStoreSelect(storeInfoLocation) }
                ).show(fragment.childFragmentManager, "NewLocalizationSlideUpDialogFragment")
            }

            else -> Unit
        }
    }
}
