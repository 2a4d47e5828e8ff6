/*
 * Chooses a ViewModelProvider factory. It uses the lazily resolved store owner's default factory
 * when that owner offers one, and otherwise falls back to the fragment's own default factory.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class MyAccountFragmentSpecialInlinedViewModelsDefaultClosure10(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value forces the lazy owner on the first call, so the owner must be
     * resolvable whenever this runs.
     */
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Prefer the owner's default factory
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.let {
            return it
        }
        // Fallback to the fragment's default factory
        return fragment.defaultViewModelProviderFactory
    }
}
