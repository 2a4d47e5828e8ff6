/*
 * Holds a shared no-argument callback whose invoke does nothing.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

internal object RewardTermsAndConditionDialogFragmentAddToCartClosure2 : Function0<Unit> {
    override fun invoke() {}
}
