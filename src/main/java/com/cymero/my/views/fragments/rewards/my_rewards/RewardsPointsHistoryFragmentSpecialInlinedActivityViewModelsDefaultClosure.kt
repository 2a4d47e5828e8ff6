/*
 * Returns the host activity's ViewModelStore, so view models fetched through it live as long as
 * the activity.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RewardsPointsHistoryFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
	override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
