/*
 * Hilt_ChangePasswordFragment casts its generated component to this and calls it on attach.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects ChangePasswordFragment's fields through this entry point.
 */
public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
