/*
 * The Hilt component implements this single method to populate a ShowMemberQRFragment's injected
 * members.
 */
package com.cymero.my.views.fragments.rewards.my_rewards;

/**
 * Hilt injects ShowMemberQRFragment's fields through this entry point.
 */
public interface ShowMemberQRFragment_GeneratedInjector {
  void injectShowMemberQRFragment(ShowMemberQRFragment showMemberQRFragment);
}
