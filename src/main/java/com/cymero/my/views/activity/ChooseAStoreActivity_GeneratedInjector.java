/*
 * Component contract for performing member injection on a ChooseAStoreActivity instance.
 */
package com.cymero.my.views.activity;

public interface ChooseAStoreActivity_GeneratedInjector {
  void injectChooseAStoreActivity(ChooseAStoreActivity chooseAStoreActivity);
}
