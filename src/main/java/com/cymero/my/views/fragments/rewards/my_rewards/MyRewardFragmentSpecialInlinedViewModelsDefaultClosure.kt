package com.cymero.my.views.fragments.rewards.my_rewards

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the ViewModel owner.
 */
class MyRewardFragmentSpecialInlinedViewModelsDefaultClosure(
    private val thisRef: Fragment
) : () -> Fragment {

    /**
     * The fragment is the ViewModel store owner, so ViewModels live as long as this fragment.
     */
    override fun invoke(): Fragment = thisRef
}
