/*
 * Declares the one method Hilt's fragment component implements to fill
 * DineInAndSelfCollectChannelTabFragment's fields, and its Hilt base casts the component to this
 * type.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab;

/**
 * Hilt injects DineInAndSelfCollectChannelTabFragment's fields through this entry point.
 */
public interface DineInAndSelfCollectChannelTabFragment_GeneratedInjector {
  void injectDineInAndSelfCollectChannelTabFragment(DineInAndSelfCollectChannelTabFragment dineInAndSelfCollectChannelTabFragment);
}
