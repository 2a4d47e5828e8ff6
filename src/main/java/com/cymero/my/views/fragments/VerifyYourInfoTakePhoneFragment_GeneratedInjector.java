/*
 * Its single call passes a VerifyYourInfoTakePhoneFragment to the implementing component, which
 * sets the fragment's injected members.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects VerifyYourInfoTakePhoneFragment's fields through this entry point.
 */
public interface VerifyYourInfoTakePhoneFragment_GeneratedInjector {
  void injectVerifyYourInfoTakePhoneFragment(VerifyYourInfoTakePhoneFragment verifyYourInfoTakePhoneFragment);
}
