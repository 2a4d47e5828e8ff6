/*
 * Closes the shared progress dialog; DeleteAddressAction passes it as the error callback.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab

class CancelProgressAction(val fragment: DeliveryChannelTabFragment): ()->Unit {
    override fun invoke() {
        fragment.newLocalizationSlideUpDialogFragment.progressDialog.dialog.cancel()
    }
}
