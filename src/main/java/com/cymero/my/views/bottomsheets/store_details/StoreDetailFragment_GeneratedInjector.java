/*
 * Hilt_StoreDetailFragment casts its component to this type and calls injectStoreDetailFragment
 * once.
 */
package com.cymero.my.views.bottomsheets.store_details;

/**
 * Hilt injects StoreDetailFragment's fields through this entry point.
 */
public interface StoreDetailFragment_GeneratedInjector {
  void injectStoreDetailFragment(StoreDetailFragment storeDetailFragment);
}
