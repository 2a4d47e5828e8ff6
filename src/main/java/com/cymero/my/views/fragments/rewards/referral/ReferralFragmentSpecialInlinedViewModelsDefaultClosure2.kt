/*
 * Calls the wrapped owner producer anew on each invocation, caching nothing.
 */
package com.cymero.my.views.fragments.rewards.referral

import androidx.lifecycle.ViewModelStoreOwner

class ReferralFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
