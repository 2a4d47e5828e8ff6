/*
 * Does nothing when invoked; a no-argument callback with no effect.
 */
package com.cymero.my.views.fragments.checkout_payment

object CheckoutPaymentMethodDialogFragmentGetMPGSSavedCardClosure1x1 : () -> Unit {
    override fun invoke() {
    }
}
