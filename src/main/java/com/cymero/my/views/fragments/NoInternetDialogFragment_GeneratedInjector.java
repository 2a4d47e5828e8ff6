/*
 * Hilt's fragment component implements this single method to fill NoInternetDialogFragment's
 * injected fields.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects NoInternetDialogFragment's fields through this entry point.
 */
public interface NoInternetDialogFragment_GeneratedInjector {
  void injectNoInternetDialogFragment(NoInternetDialogFragment noInternetDialogFragment);
}
