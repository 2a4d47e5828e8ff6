/*
 * Hilt's fragment component implements this to fill MyAccountFragment's injected fields.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects MyAccountFragment's fields through this entry point.
 */
public interface MyAccountFragment_GeneratedInjector {
  void injectMyAccountFragment(MyAccountFragment myAccountFragment);
}
