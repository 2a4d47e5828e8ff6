/*
 * Cancels the fragment's progress dialog when the cart was being fetched; otherwise it does
 * nothing.
 */
package com.cymero.my.views.fragments

internal class CartFragmentsValidateCartClosure(
    val isCallGetCart: Boolean,
    val fragment: CartFragments,
) : Function0<Unit> {
    override fun invoke() {
        if (isCallGetCart) {
            fragment.progressDialog.dialog.cancel()
        }
    }

}
