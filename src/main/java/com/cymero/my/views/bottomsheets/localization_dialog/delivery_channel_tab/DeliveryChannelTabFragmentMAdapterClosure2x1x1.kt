/*
 * Applies a saved delivery address that was picked from the list. It looks up postal details for
 * the address's coordinates on the IO dispatcher and passes the country to saveGeoGson. The
 * callback stores the saved coordinates and the formatted address, and turns off current-location
 * mode. It then refreshes the activity's location data, notifies the parent dialog of a delivery
 * update and dismisses the dialog.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab

import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.updateLocationData
import com.cymero.my.views.bottomsheets.localization_dialog.toGetCustomerAddressQueryAddress
import com.cymero.my.views.bottomsheets.localization_dialog.data.SavedDeliveryAddress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class DeliveryChannelTabFragmentMAdapterClosure2x1x1(
    private val fragment: DeliveryChannelTabFragment,
    private val savedAddress: SavedDeliveryAddress
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val geoPostalInfo = hashMapOf<String, String>()

        val deferredPostal = scope.async(Dispatchers.IO) {
            Constants.getZipCode(
                fragment.requireContext(),
                savedAddress.lat?.toDouble() ?: 0.0,
                savedAddress.long?.toDouble() ?: 0.0
            )
        }

        val postal = deferredPostal.await()

        // If the lookup result has no country entry, the null value is passed as the text "null".
        fragment.saveGeoGson(
            savedAddress.lat?.toDouble() ?: 0.0,
            savedAddress.long?.toDouble(),
            postal["country"].toString()
        ) {
            fragment.context?.let {
                with(PreferenceUtill) { it.setLocalizedToCurrentLocation(false) }
            }

            // The saved coordinates are written through toString, so a null coordinate is stored
            // as the text "null".
            PreferenceUtill.setCurrentLat(
                fragment.requireContext(),
                savedAddress.lat.toString()
            )
            PreferenceUtill.setCurrentLong(
                fragment.requireContext(),
                savedAddress.long.toString()
            )

            fragment.newLocalizationSlideUpDialogFragment.mUpdatedAddress =
                Constants.changeDeliveryAddress(
                    savedAddress.toGetCustomerAddressQueryAddress(),
                    fragment.requireActivity()
                )

            PreferenceUtill.setDefaultGuestAddress(
                fragment.requireContext(),
                fragment.newLocalizationSlideUpDialogFragment.mUpdatedAddress
            )

            // The default coordinates come from the fragment's current position, not from the
            // saved address. A null longitude is stored as 0.
            PreferenceUtill.setDefaultLatitude(
                fragment.requireContext(),
                fragment.mCurrentLatitude.toFloat()
            )
            PreferenceUtill.setDefaultLongitude(
                fragment.requireContext(),
                fragment.mCurrentLongitude?.toFloat() ?: 0.0f
            )

            // The activity is refreshed before the dialog is notified and dismissed. A detached
            // fragment skips this refresh.
            fragment.activity?.updateLocationData(ChannelTypeEnum.DELIVERY.value)

            fragment.newLocalizationSlideUpDialogFragment
                .sendAddressUpdated(ChannelTypeEnum.DELIVERY.value)

            fragment.newLocalizationSlideUpDialogFragment.dismiss()
        }
    }
}
