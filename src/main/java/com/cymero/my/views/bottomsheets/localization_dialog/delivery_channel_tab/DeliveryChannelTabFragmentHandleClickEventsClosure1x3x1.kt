/*
 * Handles choosing the current location as the delivery address. It copies the view model's
 * current address into the parent dialog and saves it, with the fragment's coordinates, as the
 * guest address. It then clears any saved delivery address selection and marks the location as
 * current. Last, it tells the dialog that the delivery address changed and closes the dialog.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab

import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.utills.PreferenceUtill

internal class DeliveryChannelTabFragmentHandleClickEventsClosure1x3x1(
    private val fragment: DeliveryChannelTabFragment
) : () -> Unit {
    override fun invoke() {
        // A null address is stored as an empty string, so the preference write below gets a
        // non-null value.
        fragment.newLocalizationSlideUpDialogFragment.mUpdatedAddress =
            fragment.localizationViewmodel.addressLocationState.value.address ?: ""
        PreferenceUtill.setDefaultGuestAddress(
            fragment.requireContext(),
            fragment.newLocalizationSlideUpDialogFragment.mUpdatedAddress
        )
        PreferenceUtill.setCurrentLat(
            fragment.requireContext(),
            fragment.mCurrentLatitude.toString()
        )
        PreferenceUtill.setCurrentLong(
            fragment.requireContext(),
            fragment.mCurrentLongitude?.toString() ?: ""
        )

        // The requireContext calls above throw if the fragment is detached, so this block only
        // runs with a context.
        fragment.context?.apply {
            PreferenceUtill.setSavedDeliveryId(this, "")

            PreferenceUtill.setAddressType(this, "")
            PreferenceUtill.setSelectedDeliveryAddressInfo(this, "", "", "")


            with(PreferenceUtill) { this@apply.setLocalizedToCurrentLocation(true) }
        }

        fragment.newLocalizationSlideUpDialogFragment.sendAddressUpdated(ChannelTypeEnum.DELIVERY.value)
        fragment.newLocalizationSlideUpDialogFragment.dismiss()
    }
}
