/*
 * Each call builds a new ShimmerAdapter of the reward-product item type. No instance is reused
 * between calls.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import com.cymero.my.views.adapter.ShimmerAdapter

internal object MyRewardFragmentRewardProductShimmerAdapterClosure2 : () -> ShimmerAdapter {

    override fun invoke(): ShimmerAdapter =
        ShimmerAdapter(ShimmerAdapter.Companion.Type.TYPE_REWARD_PRODUCT_ITEM)
}
