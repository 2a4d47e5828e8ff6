/*
 * Hilt's fragment component implements this to fill MenuItemsFragments's injected fields.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects MenuItemsFragments's fields through this entry point.
 */
public interface MenuItemsFragments_GeneratedInjector {
  void injectMenuItemsFragments(MenuItemsFragments menuItemsFragments);
}
