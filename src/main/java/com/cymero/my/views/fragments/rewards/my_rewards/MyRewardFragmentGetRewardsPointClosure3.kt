/*
 * Passes successful rewards query data unchanged to the fragment's onSuccess handler.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import com.cymero.my.GetRewardsQuery

class MyRewardFragmentGetRewardsPointClosure3(
    private val fragment: MyRewardFragment
) : (GetRewardsQuery.Data) -> Unit {
    override fun invoke(data: GetRewardsQuery.Data) {
        fragment.onSuccess(data)
    }
}
