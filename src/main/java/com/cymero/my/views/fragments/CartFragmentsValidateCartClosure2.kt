/*
 * Shows the fragment's loading dialog when the cart-fetch flag is set.
 */
package com.cymero.my.views.fragments

internal class CartFragmentsValidateCartClosure2(
    val isCallGetCart: Boolean,
    val fragment: CartFragments,
) : Function0<Unit> {
    override fun invoke() {
        if (isCallGetCart) {
            // Skips showing when the dialog is already visible.
            if (!fragment.progressDialog.dialog.isShowing){
                fragment.progressDialog.show(fragment.requireActivity(), "Loading...")
            }
        }
    }
}
