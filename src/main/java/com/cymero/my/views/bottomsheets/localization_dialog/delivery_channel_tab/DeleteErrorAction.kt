/*
 * Handles a failed deletion: the progress dialog opened while deleting is closed first, then the
 * error message is shown as a short toast.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab

import android.widget.Toast

class DeleteErrorAction(val fragment: DeliveryChannelTabFragment): (String?) ->Unit {
    override fun invoke(errorMessage: String?) {
        fragment.newLocalizationSlideUpDialogFragment.progressDialog.dialog.cancel()
        Toast.makeText(
            fragment.requireActivity(), errorMessage,
            Toast.LENGTH_SHORT).show()
    }
}
