/*
 * Chooses CreationExtras for a view model: a non-null value from extrasProducer is returned first,
 * otherwise the lazily resolved owner supplies its defaults.
 */
package com.cymero.my.views.fragments.checkout_payment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CheckoutPaymentMethodDialogFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        if (factoryPromise != null) {
            return factoryPromise
        }

        val owner = ownerDelegate.value
        // Owners that do not implement HasDefaultViewModelProviderFactory get CreationExtras.Empty
        // instead of an error.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
