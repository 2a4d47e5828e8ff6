/*
 * Holds a shared no-argument callback whose invoke has no effect.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

internal object RewardTermsAndConditionDialogFragmentShowSameRewardItemPopUpClosure : Function0<Unit> {
    override fun invoke() {}
}
