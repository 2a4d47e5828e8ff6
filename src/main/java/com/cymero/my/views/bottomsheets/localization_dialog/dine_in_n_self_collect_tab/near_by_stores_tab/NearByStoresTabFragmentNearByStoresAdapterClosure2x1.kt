/*
 * Handles row clicks from the near-by-stores adapter. A select click passes the store straight to
 * the fragment's onStoreSelect. A details click opens a StoreDetailFragment bottom sheet whose
 * callbacks call back into the fragment, either to reload the store list or to select the store.
 * Any other click type is ignored.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab.near_by_stores_tab

import com.cymero.my.SelfCollectStorebyLatLongQuery
import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.utills.isGpsEnabled
import com.cymero.my.views.bottomsheets.localization_dialog.adapters.NearByStoresAdapter.Companion.ClickType
import com.cymero.my.views.bottomsheets.store_details.StoreDetailFragment
import com.cymero.my.views.bottomsheets.store_details.toStoreInfoModel

internal class NearByStoresTabFragmentNearByStoresAdapterClosure2x1(
    private val fragment: NearByStoresTabFragment,
) : (SelfCollectStorebyLatLongQuery.Location, Float, ClickType) -> Unit {
    override fun invoke(storeInfoLocation: SelfCollectStorebyLatLongQuery.Location, distance: Float, clickType: ClickType) {
        when (clickType) {
            ClickType.SELECT_STORE -> fragment.onStoreSelect(storeInfoLocation)
            ClickType.SHOW_STORE_DETAILS -> {
                // This reads the dialog fragment's view model state once, at the moment of the
                // click.
                val isLocationEnabled =
                    fragment.newLocalizationSlideUpDialogFragment.localizationViewmodel.addressLocationState.value.isLocationEnabled
                StoreDetailFragment(
                    shouldShowDistance = isLocationEnabled && fragment.context?.isGpsEnabled() == true,
                    channelType = if (fragment.channelType == ChannelTypeEnum.DINE_IN.value) ChannelTypeEnum.DINE_IN else ChannelTypeEnum.SELF_COLLECT,
                    storeInfoModel = storeInfoLocation.toStoreInfoModel().apply { this.distance=distance },
                    refreshPreviousScreenData = {
                        val updatedAddressLocationState =
                            fragment.localizationViewmodel.addressLocationState.value
                        val locationModel = updatedAddressLocationState.locationModel
                        fragment.getStoresList(locationModel.latitude, locationModel.longitude)
                    },
                    onClickSelect = {
                        fragment.onStoreSelect(storeInfoLocation)
                    }
                ).show(fragment.childFragmentManager, "NewLocalizationSlideUpDialogFragment")
            }
            else -> Unit
        }
    }
}
