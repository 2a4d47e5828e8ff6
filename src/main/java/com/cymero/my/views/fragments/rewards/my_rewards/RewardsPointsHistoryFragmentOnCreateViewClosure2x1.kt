package com.cymero.my.views.fragments.rewards.my_rewards

import kotlinx.coroutines.CoroutineScope

// Collects the reward point state for the lifetime of the launching scope.
internal class RewardsPointsHistoryFragmentOnCreateViewClosure2x1(
	private val fragment: RewardsPointsHistoryFragment
) : suspend (CoroutineScope) -> Unit {
	/**
	 * collect never returns while the flow stays open, so this runs until the scope is cancelled.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		fragment.viewModel
			.rewardPointState
			.collect(RewardPointsCollector(fragment))
	}
}
