/*
 * Chooses the ViewModel factory. It resolves the lazy owner and takes its default factory if the
 * owner implements HasDefaultViewModelProviderFactory. Otherwise it falls back to the fragment's
 * default factory.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MyRewardFragmentSpecialInlinedViewModelsDefaultClosure15(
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
