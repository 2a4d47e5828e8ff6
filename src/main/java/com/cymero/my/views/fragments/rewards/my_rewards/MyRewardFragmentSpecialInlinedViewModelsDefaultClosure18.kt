/*
 * Resolves the lazy owner, once on first access, and returns that owner's ViewModelStore.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MyRewardFragmentSpecialInlinedViewModelsDefaultClosure18(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
