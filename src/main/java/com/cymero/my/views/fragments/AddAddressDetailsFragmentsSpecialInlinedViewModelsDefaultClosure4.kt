/*
 * Chooses CreationExtras for creating a ViewModel: extras from the caller's producer win,
 * otherwise the owner's default extras, and CreationExtras.Empty when neither gives any.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class AddAddressDetailsFragmentsSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: (() -> CreationExtras?)?,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        var extras: CreationExtras? = extrasProducer?.invoke()
        // An absent producer and one that returns null both lead here, and only then is the owner
        // Lazy read.
        if (extras == null) {
            val owner: ViewModelStoreOwner = ownerDelegate.value
            val factory: HasDefaultViewModelProviderFactory? = owner as?
                    HasDefaultViewModelProviderFactory
            // An owner that does not implement HasDefaultViewModelProviderFactory gives null here,
            // so Empty is returned.
            extras = factory?.defaultViewModelCreationExtras ?:
                    CreationExtras.Empty
        }
        return extras
    }
}
