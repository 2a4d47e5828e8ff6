/*
 * Supplies the CreationExtras used to build a view model, taken from the given producer when there
 * is one and otherwise from the owner.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class HomeFragmentExtrasProducer44(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The lazy owner is resolved only when extrasProducer is null, and an owner without default
     * extras gives CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
            ?: (ownerDelegate.value.let { owner -> if (owner is HasDefaultViewModelProviderFactory) owner else null }
                    ?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty)
}
