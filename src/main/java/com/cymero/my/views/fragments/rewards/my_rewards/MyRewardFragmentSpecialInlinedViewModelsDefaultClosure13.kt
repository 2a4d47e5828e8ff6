/*
 * Returns the ViewModelStore of the lazily held owner. The first call resolves the owner, and
 * later calls reuse that same owner.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the ViewModelStore of the lazily resolved owner.
 */
class MyRewardFragmentSpecialInlinedViewModelsDefaultClosure13(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val ownerProducer = ownerDelegate.value
        return ownerProducer.viewModelStore
    }
}
