/*
 * Resolves the CreationExtras for a ViewModel request. Non-null extras from the optional producer
 * are returned first. Failing that, the owner's default extras are used when it implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty is used when it does not.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class HomeFragmentSpecialInlinedViewModelsDefaultClosure69(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasLambda = extrasProducer
        val extras = extrasLambda?.invoke()
        if (extras != null) {
            return extras
        }
        // The owner is resolved only on this fallback path, because a non-null producer result
        // returns early.
        val owner = ownerDelegate.value
        val hasDefaultExtras = (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
        return hasDefaultExtras ?: CreationExtras.Empty
    }
}
