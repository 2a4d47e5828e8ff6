/*
 * Returns the hosting activity's ViewModelStore. requireActivity throws IllegalStateException if
 * the fragment is not attached to an activity.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Delegate extension: returns activity ViewModelStore.
 */
class MyRewardFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val thisRef: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        thisRef.requireActivity().viewModelStore
}
