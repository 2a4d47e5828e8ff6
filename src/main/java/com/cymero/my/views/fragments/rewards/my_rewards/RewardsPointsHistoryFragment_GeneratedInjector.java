/*
 * A one-method contract that the Hilt component implements to populate a
 * RewardsPointsHistoryFragment's injected members.
 */
package com.cymero.my.views.fragments.rewards.my_rewards;

/**
 * Hilt injects RewardsPointsHistoryFragment's fields through this entry point.
 */
public interface RewardsPointsHistoryFragment_GeneratedInjector {
  void injectRewardsPointsHistoryFragment(RewardsPointsHistoryFragment rewardsPointsHistoryFragment);
}
