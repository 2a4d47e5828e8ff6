/*
 * Supplies creation extras for building a view model, preferring a producer given by the caller
 * and falling back to the owner's defaults.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ChangePasswordFragmentSpecialInlinedViewModelsDefaultClosure4(
        private val extrasProducer: (() -> CreationExtras)?,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The producer's result wins when a producer exists; otherwise the owner's default extras are
     * used if it has a default factory; otherwise the extras are empty.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (
            ownerDelegate.value
                    as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
