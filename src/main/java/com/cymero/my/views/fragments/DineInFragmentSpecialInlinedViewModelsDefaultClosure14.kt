/*
 * Chooses the creation extras used to build a view model. An explicit extras producer takes
 * priority, then the owner's default extras.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DineInFragmentSpecialInlinedViewModelsDefaultClosure14(
    val extrasProducer: Function0<CreationExtras>?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Copying the field into a local lets the null check smart-cast it for the call below.
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            return extrasProducer()
        }
        val owner = ownerDelegate.value
        // An owner without a default factory, such as a bare ViewModelStoreOwner, gets empty
        // extras.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else CreationExtras.Empty
    }
}
