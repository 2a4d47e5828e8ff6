/*
 * Builds the ViewModel factory to use. Reading ownerDelegate.value resolves the lazy owner on
 * first use and reuses it afterward. The owner's default factory is used when the owner implements
 * HasDefaultViewModelProviderFactory. Otherwise the fragment's own default factory is used.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModel factory producer: the owner's default factory, else the fragment's.
 */
class MyRewardFragmentSpecialInlinedViewModelsDefaultClosure10(
    private val thisRef: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val ownerFactory = (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
        return ownerFactory ?: thisRef.defaultViewModelProviderFactory
    }
}
