/*
 * Hilt_SavedStoresTabFragment casts its component to this interface and calls
 * injectSavedStoresTabFragment once, when the fragment is first attached.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab.saved_stores_tab;

/**
 * Hilt injects SavedStoresTabFragment's fields through this entry point.
 */
public interface SavedStoresTabFragment_GeneratedInjector {
  void injectSavedStoresTabFragment(SavedStoresTabFragment savedStoresTabFragment);
}
