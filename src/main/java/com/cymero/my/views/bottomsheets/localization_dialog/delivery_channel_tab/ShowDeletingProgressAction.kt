/*
 * Opens the shared progress dialog with a deleting message; DeleteSuccessAction, DeleteErrorAction
 * or CancelProgressAction later cancel it.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab

class ShowDeletingProgressAction(val fragment: DeliveryChannelTabFragment): ()->Unit {
    override fun invoke() {
        fragment.newLocalizationSlideUpDialogFragment.progressDialog.show(
            fragment.requireActivity(),"Deleting..."
        )
    }
}
