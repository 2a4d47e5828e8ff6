/*
 * Hilt_DineInFragment casts its component to this and calls it on attach.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects DineInFragment's fields through this entry point.
 */
public interface DineInFragment_GeneratedInjector {
  void injectDineInFragment(DineInFragment dineInFragment);
}
