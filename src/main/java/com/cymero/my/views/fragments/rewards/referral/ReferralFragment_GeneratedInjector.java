/*
 * Hilt_ReferralFragment.inject casts its component to this type and calls the method once.
 */
package com.cymero.my.views.fragments.rewards.referral;

/**
 * Hilt injects ReferralFragment's fields through this entry point.
 */
public interface ReferralFragment_GeneratedInjector {
  void injectReferralFragment(ReferralFragment referralFragment);
}
