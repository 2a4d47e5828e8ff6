/*
 * Returns the factory used to build view models, sourced from a lazily obtained owner.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner's Lazy is forced by reading ownerDelegate.value; when that owner is not a
 * HasDefaultViewModelProviderFactory, null from the cast sends the lookup to the fragment's own
 * default factory.
 */
class HomeFragmentSpecialInlinedViewModelsDefaultClosure20(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    // Prefers the owner's factory, falling back to the fragment's own.
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
