/*
 * Supplies the ViewModelStore of a lazily resolved owner, which is created on the first read of
 * the Lazy.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RewardTermsAndConditionDialogFragmentSpecialInlinedViewModelsDefaultClosure13(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
