/*
 * Picks the factory that creates view models, reading it from the lazily resolved owner.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ChangePasswordFragmentSpecialInlinedViewModelsDefaultClosure5(
        private val fragment: Fragment,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * The owner's default factory is used when the owner provides one; any other owner falls back
     * to the fragment's own default factory, so a factory is always returned.
     */
    override fun invoke(): ViewModelProvider.Factory = (
            ownerDelegate.value
                    as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
