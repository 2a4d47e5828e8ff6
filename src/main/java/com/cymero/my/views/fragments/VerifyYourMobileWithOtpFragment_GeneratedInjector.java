/*
 * Declares the one call by which VerifyYourMobileWithOtpFragment receives its injected members
 * from the component implementing it.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects VerifyYourMobileWithOtpFragment's fields through this entry point.
 */
public interface VerifyYourMobileWithOtpFragment_GeneratedInjector {
  void injectVerifyYourMobileWithOtpFragment(VerifyYourMobileWithOtpFragment verifyYourMobileWithOtpFragment);
}
