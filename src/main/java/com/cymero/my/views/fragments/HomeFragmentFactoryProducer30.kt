/*
 * Chooses the ViewModelProvider.Factory: the owner's default factory when the owner offers one,
 * otherwise the fragment's own default factory.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentFactoryProducer30(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * For example, an owner that is only a ViewModelStoreOwner fails the check, so
     * fragment.defaultViewModelProviderFactory is returned.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value.let { owner -> if (owner is HasDefaultViewModelProviderFactory) owner else null }
            ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory)
}
