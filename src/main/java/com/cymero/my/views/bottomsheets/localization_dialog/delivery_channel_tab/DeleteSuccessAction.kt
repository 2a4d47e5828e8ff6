/*
 * After a deletion succeeds, closes the progress dialog, hides the address error text and reloads
 * the saved addresses, passing on whether the removed address was the selected one.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab

import com.cymero.my.DeleteCustomerAddressMutation
import com.cymero.my.utills.toGone

class DeleteSuccessAction(
    private val fragment: DeliveryChannelTabFragment,
    val isCurrentlySelectedAddress: Boolean
) : (DeleteCustomerAddressMutation.Data) -> Unit {
    override fun invoke(data: DeleteCustomerAddressMutation.Data) {
        fragment.newLocalizationSlideUpDialogFragment.progressDialog.dialog.cancel()
        fragment.binding.tvAddressError.toGone()
        fragment.getSavedAddress(isCurrentlySelectedAddress)
    }
}
