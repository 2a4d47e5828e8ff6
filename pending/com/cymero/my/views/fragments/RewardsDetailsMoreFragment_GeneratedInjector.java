/*
 * Declares one method that accepts a RewardsDetailsMoreFragment; implementers define the injection
 * it performs.
 */
package com.cymero.my.views.fragments;

public interface RewardsDetailsMoreFragment_GeneratedInjector {
  void injectRewardsDetailsMoreFragment(RewardsDetailsMoreFragment rewardsDetailsMoreFragment);
}
