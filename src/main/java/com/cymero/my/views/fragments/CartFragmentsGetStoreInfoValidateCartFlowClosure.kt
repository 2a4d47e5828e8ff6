/*
 * Cancels the shared progress dialog only when isDialogShowing was true at creation; otherwise
 * does nothing.
 */
package com.cymero.my.views.fragments

class CartFragmentsGetStoreInfoValidateCartFlowClosure(
    private val isDialogShowing: Boolean,
    private val cartFragments: CartFragments
) : () -> Unit {
    override fun invoke() {
        if (isDialogShowing) cartFragments.progressDialog.dialog.cancel()
    }
}
