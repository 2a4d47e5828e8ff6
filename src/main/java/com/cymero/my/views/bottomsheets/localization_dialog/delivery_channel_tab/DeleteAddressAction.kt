/*
 * Starts the address deletion and routes its progress, success and failure states to the matching
 * action classes through one ResourceObserver.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab

import com.cymero.my.utills.ResourceObserver
import com.cymero.my.views.bottomsheets.localization_dialog.data.SavedDeliveryAddress

class DeleteAddressAction(
    private val fragment: DeliveryChannelTabFragment,
    private val savedAddress: SavedDeliveryAddress?,
    private val isCurrentlySelectedAddress: Boolean
) : () -> Unit {
    override fun invoke() {
        // A null address is sent as id 0, and the result is observed with the fragment as its
        // lifecycle owner.
        fragment.updateLocationViewModal.deleteCustomerAddress(savedAddress?.id?:0)
            .observe(fragment, ResourceObserver(fragment.javaClass.simpleName,
                errorCallBack = CancelProgressAction(fragment),
                progressCallBack = ShowDeletingProgressAction(fragment) ,
                successCallBack = DeleteSuccessAction(fragment, isCurrentlySelectedAddress),
                dataErrorCallBack =DeleteErrorAction(fragment)))
    }
}
