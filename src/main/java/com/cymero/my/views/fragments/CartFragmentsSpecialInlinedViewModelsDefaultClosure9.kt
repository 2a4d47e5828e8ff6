/*
 * Picks the creation extras for building a view model. It uses the given producer's result if
 * there is one, then the owner's default extras, and otherwise CreationExtras.Empty.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CartFragmentsSpecialInlinedViewModelsDefaultClosure9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        return if (extrasProducer != null) {
            extrasProducer.invoke()
        } else {
            // The Lazy owner is resolved only on this branch, when no producer was passed.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // Owners without a default factory contribute no extras.
                CreationExtras.Empty
            }
        }
    }
}
