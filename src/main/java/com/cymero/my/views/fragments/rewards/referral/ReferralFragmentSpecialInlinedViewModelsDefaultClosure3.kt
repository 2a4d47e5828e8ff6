/*
 * Returns the view model store of the lazy owner, forcing that owner's creation on the first call.
 */
package com.cymero.my.views.fragments.rewards.referral

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ReferralFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
