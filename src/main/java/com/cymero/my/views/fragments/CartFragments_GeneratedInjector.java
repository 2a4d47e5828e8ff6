/*
 * Hilt_CartFragments casts its component to this and calls it on attach.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects CartFragments's fields through this entry point.
 */
public interface CartFragments_GeneratedInjector {
  void injectCartFragments(CartFragments cartFragments);
}
