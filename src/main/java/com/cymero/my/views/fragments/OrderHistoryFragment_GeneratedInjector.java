/*
 * Its one method takes an OrderHistoryFragment; the component implementing it sets that fragment's
 * injected members.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects OrderHistoryFragment's fields through this entry point.
 */
public interface OrderHistoryFragment_GeneratedInjector {
  void injectOrderHistoryFragment(OrderHistoryFragment orderHistoryFragment);
}
