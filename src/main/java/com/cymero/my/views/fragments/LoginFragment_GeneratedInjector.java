/*
 * Hilt's fragment component implements this to fill LoginFragment's injected fields.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects LoginFragment's fields through this entry point.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
