/*
 * Forwards each call to ownerProducer and returns whatever owner it gives, uncached.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import androidx.lifecycle.ViewModelStoreOwner

class MyRewardFragmentSpecialInlinedViewModelsDefaultClosure17(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
