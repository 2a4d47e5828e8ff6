/*
 * A no-argument function object whose call does nothing at all.
 */
package com.cymero.my.views.fragments.checkout_payment

object CheckoutPaymentMethodDialogFragmentGetSavedCardCallClosure1x2 : () -> Unit {
    override fun invoke() {
    }
}
