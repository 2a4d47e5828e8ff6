/*
 * Returns the factory used to build ViewModels. It prefers the owner's default factory when the
 * owner implements HasDefaultViewModelProviderFactory, and otherwise falls back to the fragment's
 * default factory.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class HomeFragmentSpecialInlinedViewModelsDefaultClosure70(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val hasDefaultMaker = (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
        // The fragment's factory is read only when the owner supplies none, for example when the
        // owner lacks the default-factory interface.
        return hasDefaultMaker ?: thisViewModels.defaultViewModelProviderFactory
    }
}
