/*
 * Hilt_ForgotPassword casts its component to this and calls it on attach.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects ForgotPassword's fields through this entry point.
 */
public interface ForgotPassword_GeneratedInjector {
  void injectForgotPassword(ForgotPassword forgotPassword);
}
