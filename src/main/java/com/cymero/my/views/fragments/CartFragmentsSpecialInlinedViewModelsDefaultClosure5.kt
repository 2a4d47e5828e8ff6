/*
 * Chooses the view-model factory. If the resolved owner exposes a default factory, that factory is
 * used; otherwise the fragment's own default factory is used.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class CartFragmentsSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Prefer the owner's default factory, fall back to the fragment's
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.let {
            return it
        }

        return fragment.defaultViewModelProviderFactory
    }
}
