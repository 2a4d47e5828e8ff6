/*
 * Picks the CreationExtras for building a view model in three steps. It first uses the extras from
 * extrasProducer when that producer exists and returns non-null. Next it tries the default extras
 * of the lazily resolved owner if that owner implements HasDefaultViewModelProviderFactory, and
 * otherwise falls back to CreationExtras.Empty. The owner is resolved only when no explicit extras
 * are produced.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OrderHistoryFragmentSpecialInlinedViewModelsDefaultClosure14(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer: Function0<CreationExtras?>? = extrasProducer
        val extras: CreationExtras? = producer?.invoke()
        if (extras != null) {
            return extras
        }
        val storeOwner: ViewModelStoreOwner = ownerDelegate.value
        val factory: HasDefaultViewModelProviderFactory? = storeOwner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
