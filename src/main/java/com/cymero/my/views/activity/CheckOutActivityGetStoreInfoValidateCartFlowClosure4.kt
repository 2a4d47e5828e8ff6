/*
 * Handles a failed store info request. It cancels the flagged loader, opens the invalid-cart popup
 * when the message matches, and then always shows a generic error toast.
 */
package com.cymero.my.views.activity

import android.widget.Toast

internal class CheckOutActivityGetStoreInfoValidateCartFlowClosure4(
    private val isDialogShowing: Boolean,
    private val activity: CheckOutActivity
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        if (isDialogShowing) {
            activity.progressDialog.dialog.cancel()
        }
        // A null msg turns into "null" here and matches neither test.
        if (msg.toString() == "The cart isn't active." || msg.toString().contains("invalid cart", ignoreCase = true)) {
            activity.cartInvalidPopup()
        }
        Toast.makeText(
            activity,
            "Something went wrong! Please try again.",
            Toast.LENGTH_SHORT
        ).show()
    }
}
