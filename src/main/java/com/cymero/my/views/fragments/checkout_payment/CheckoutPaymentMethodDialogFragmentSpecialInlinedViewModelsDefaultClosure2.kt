/*
 * Forwards each call to the wrapped ownerProducer and returns its result unchanged, running the
 * producer again every time.
 */
package com.cymero.my.views.fragments.checkout_payment

import androidx.lifecycle.ViewModelStoreOwner

class CheckoutPaymentMethodDialogFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
