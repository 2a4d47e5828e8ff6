package com.cymero.my.views.fragments.rewards;

/**
 * Hilt injects RewardMainFragment's fields through this entry point.
 */
public interface RewardMainFragment_GeneratedInjector {
  void injectRewardMainFragment(RewardMainFragment rewardMainFragment);
}
