/*
 * Forwards to the stored producer and returns whatever ViewModelStoreOwner it yields, with no
 * caching.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import androidx.lifecycle.ViewModelStoreOwner

class RewardTermsAndConditionDialogFragmentSpecialInlinedViewModelsDefaultClosure12(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
