/*
 * Calls ownerProducer on every invocation and returns its result unchanged, without caching it.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStoreOwner delegate.
 */
class MyRewardFragmentSpecialInlinedViewModelsDefaultClosure12(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
