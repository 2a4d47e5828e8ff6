/*
 * Asks the user to confirm removing a saved address, and hands the deletion to DeleteAddressAction
 * through the confirmation dialog. Whether the address is the one currently selected is worked out
 * before the dialog opens and carried along to the deletion.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab

import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.showTwoButtonTitleDescriptionDialog
import com.cymero.my.views.bottomsheets.localization_dialog.data.SavedDeliveryAddress

class AddressItemClickAction(val fragment: DeliveryChannelTabFragment): (SavedDeliveryAddress?)-> Unit {
    override fun invoke(address: SavedDeliveryAddress?) {
        if (fragment.context != null) {
            // True only when the saved delivery id equals the address id as a string and the
            // stored channel is delivery; a null address gives the string "null" here.
            val isCurrentlySelectedAddress = PreferenceUtill.getSavedDeliveryId(fragment.requireContext()) == address?.id.toString() &&
                    PreferenceUtill.getDeliverySelfCollectSelectedData(fragment.requireContext()) == ChannelTypeEnum.DELIVERY.value

            if (fragment.activity != null){
                fragment.requireActivity().showTwoButtonTitleDescriptionDialog(
                    fragment.binding.root,
                    "Remove Address",
                    "Are you sure you want to remove ${if (address !=null && !address.addressName.isNullOrBlank()) "\"${address.addressName}\"" else "this"} from your saved addresses?",
                    "Yes",
                    "Cancel",
                    DeleteAddressAction(
                        fragment , address, isCurrentlySelectedAddress))}
        }
    }
}
