/*
 * Returns the hosting activity's default ViewModel factory. requireActivity throws when the
 * fragment has no attached activity.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MyRewardFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val thisRef: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        thisRef.requireActivity().defaultViewModelProviderFactory
}
