/*
 * Callback that takes no arguments and has no effect when invoked.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

internal object MyRewardFragmentRemoveCartItemsClosure2 : () -> Unit {

    override fun invoke() {}
}
