/*
 * Hilt_NearByStoresTabFragment casts its generated component to this interface and calls
 * injectNearByStoresTabFragment on the first attach.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab.near_by_stores_tab;

/**
 * Hilt injects NearByStoresTabFragment's fields through this entry point.
 */
public interface NearByStoresTabFragment_GeneratedInjector {
  void injectNearByStoresTabFragment(NearByStoresTabFragment nearByStoresTabFragment);
}
