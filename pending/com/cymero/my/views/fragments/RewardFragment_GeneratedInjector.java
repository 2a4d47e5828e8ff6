/*
 * Declares one method that accepts a RewardFragment; implementers define the injection it
 * performs.
 */
package com.cymero.my.views.fragments;

public interface RewardFragment_GeneratedInjector {
  void injectRewardFragment(RewardFragment rewardFragment);
}
