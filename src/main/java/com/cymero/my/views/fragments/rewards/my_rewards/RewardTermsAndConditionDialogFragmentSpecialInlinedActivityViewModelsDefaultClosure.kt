/*
 * Supplies the host activity's ViewModelStore, so view models resolve at activity scope.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RewardTermsAndConditionDialogFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : Function0<ViewModelStore> {
    /**
     * requireActivity throws when the fragment has no activity.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
