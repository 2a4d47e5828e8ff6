/*
 * Its one method gives a SignupFragment its injected members through the implementing component.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects SignupFragment's fields through this entry point.
 */
public interface SignupFragment_GeneratedInjector {
  void injectSignupFragment(SignupFragment signupFragment);
}
