/*
 * Picks creation extras in a fixed order of preference. First comes the producer's non-null
 * result. Next come the lazily resolved owner's default extras, when that owner implements
 * HasDefaultViewModelProviderFactory. Last comes CreationExtras.Empty.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MenuItemsFragmentsSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val creationExtras = this.extrasProducer?.invoke()
        if (creationExtras != null) {
            return creationExtras
        }
        // The lazy owner is resolved only when the producer is missing or returns null.
        val value = this.ownerDelegate.value
        val hasDefaultViewModelProviderFactory = value as? HasDefaultViewModelProviderFactory
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
