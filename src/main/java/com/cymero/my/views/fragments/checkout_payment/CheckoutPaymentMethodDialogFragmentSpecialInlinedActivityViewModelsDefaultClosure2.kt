/*
 * Supplies CreationExtras for activity-scoped view models: a non-null result from the optional
 * extrasProducer is used first, otherwise the hosting activity's default extras.
 */
package com.cymero.my.views.fragments.checkout_payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CheckoutPaymentMethodDialogFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        // A missing producer and a producer that returns null both fall through to the activity.
        if (factoryPromise != null) {
            return factoryPromise
        }

        val owner = thisActivityViewModels.requireActivity()
        return owner.defaultViewModelCreationExtras
    }
}
