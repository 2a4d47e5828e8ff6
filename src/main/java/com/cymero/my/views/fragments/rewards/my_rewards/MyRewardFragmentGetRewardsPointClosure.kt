/*
 * Ends the fragment's loading state when called as a callback.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

class MyRewardFragmentGetRewardsPointClosure(
    private val fragment: MyRewardFragment
) : () -> Unit {
    override fun invoke() {
        fragment.hideLoading()
    }
}
