/*
 * Shows a "Loading..." dialog when isDialogShowing is set.
 */
package com.cymero.my.views.fragments

class CartFragmentsGetStoreInfoValidateCartFlowClosure2(
    private val isDialogShowing: Boolean,
    private val cartFragments: CartFragments
) : () -> Unit {
    override fun invoke() {
        // The isShowing check skips calling show while the dialog is already visible.
        if (isDialogShowing && !cartFragments.progressDialog.dialog.isShowing) {
            cartFragments.progressDialog.show(cartFragments.requireActivity(), "Loading...")
        }
    }
}
