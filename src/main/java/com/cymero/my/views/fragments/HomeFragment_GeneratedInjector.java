/*
 * Hilt's fragment component implements this to fill HomeFragment's injected fields.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects HomeFragment's fields through this entry point.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
