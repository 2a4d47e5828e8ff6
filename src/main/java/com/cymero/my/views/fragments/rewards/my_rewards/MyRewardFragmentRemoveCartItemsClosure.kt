/*
 * Callback that takes no arguments and does nothing when invoked.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

internal object MyRewardFragmentRemoveCartItemsClosure : () -> Unit {

    override fun invoke() {}
}
