/*
 * Yields the captured fragment itself each time it is invoked.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import androidx.fragment.app.Fragment

class RewardTermsAndConditionDialogFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
