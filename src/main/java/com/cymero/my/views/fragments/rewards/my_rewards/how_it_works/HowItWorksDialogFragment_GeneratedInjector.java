/*
 * Hilt_HowItWorksDialogFragment.inject casts its component to this interface and calls the method
 * once.
 */
package com.cymero.my.views.fragments.rewards.my_rewards.how_it_works;

/**
 * Hilt injects HowItWorksDialogFragment's fields through this entry point.
 */
public interface HowItWorksDialogFragment_GeneratedInjector {
  void injectHowItWorksDialogFragment(HowItWorksDialogFragment howItWorksDialogFragment);
}
