/*
 * Error callback for the store info request. It closes the progress dialog and shows the
 * invalid-cart popup for matching messages, then shows a generic retry toast.
 */
package com.cymero.my.views.fragments

import android.widget.Toast

class CartFragmentsGetStoreInfoValidateCartFlowClosure4(
    private val isDialogShowing: Boolean,
    private val cartFragments: CartFragments
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        if (isDialogShowing) cartFragments.progressDialog.dialog.cancel()
        if (msg.toString() == "The cart isn't active." || msg.toString().contains("invalid cart", true)) {
            cartFragments.cartInvalidPopup()
        }
        // The toast is shown in every case, even after the invalid-cart popup.
        Toast.makeText(cartFragments.requireContext(), "Something went wrong! Please try again.", Toast.LENGTH_SHORT).show()
    }
}
