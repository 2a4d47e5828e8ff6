/*
 * The Hilt component implements this one method to fill a MyRewardFragment's dependencies.
 */
package com.cymero.my.views.fragments.rewards.my_rewards;

/**
 * Hilt injects MyRewardFragment's fields through this entry point.
 */
public interface MyRewardFragment_GeneratedInjector {
  void injectMyRewardFragment(MyRewardFragment myRewardFragment);
}
