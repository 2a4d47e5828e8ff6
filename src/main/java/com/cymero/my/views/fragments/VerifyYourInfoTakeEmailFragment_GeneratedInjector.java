/*
 * One method takes a VerifyYourInfoTakeEmailFragment; the component that implements it fills that
 * fragment's injected members.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects VerifyYourInfoTakeEmailFragment's fields through this entry point.
 */
public interface VerifyYourInfoTakeEmailFragment_GeneratedInjector {
  void injectVerifyYourInfoTakeEmailFragment(VerifyYourInfoTakeEmailFragment verifyYourInfoTakeEmailFragment);
}
