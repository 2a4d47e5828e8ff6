/*
 * Callback that accepts a String and ignores it, so invoking it does nothing.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

internal object MyRewardFragmentRemoveCartItemsClosure4 : (String) -> Unit {

    override fun invoke(s: String) {}
}
