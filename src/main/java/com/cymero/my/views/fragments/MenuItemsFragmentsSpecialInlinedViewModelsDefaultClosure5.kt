/*
 * Chooses a view model factory. It uses the lazily resolved owner's default factory when the owner
 * implements HasDefaultViewModelProviderFactory, and otherwise falls back to the captured
 * fragment's own default factory. Example: an owner that is only a ViewModelStoreOwner makes the
 * fragment's factory the result.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MenuItemsFragmentsSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val value = this.ownerDelegate.value
        val hasDefaultViewModelProviderFactory = value as? HasDefaultViewModelProviderFactory
        return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
            ?: this.fragment.defaultViewModelProviderFactory
    }
}
