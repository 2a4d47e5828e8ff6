/*
 * Declares one method that the Hilt component implements. Passing a
 * RewardTermsAndConditionDialogFragment to it fills that fragment's injected members.
 */
package com.cymero.my.views.fragments.rewards.my_rewards;

/**
 * Hilt injects RewardTermsAndConditionDialogFragment's fields through this entry point.
 */
public interface RewardTermsAndConditionDialogFragment_GeneratedInjector {
  void injectRewardTermsAndConditionDialogFragment(RewardTermsAndConditionDialogFragment rewardTermsAndConditionDialogFragment);
}
