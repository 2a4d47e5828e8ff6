/*
 * Forwards an error message, possibly null, to the fragment's onError handler.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

class MyRewardFragmentGetRewardsPointClosure4(
    private val fragment: MyRewardFragment
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        fragment.onError(message)
    }
}
