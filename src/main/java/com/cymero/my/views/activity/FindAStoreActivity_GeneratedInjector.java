/*
 * Component contract for performing member injection on a FindAStoreActivity instance.
 */
package com.cymero.my.views.activity;

public interface FindAStoreActivity_GeneratedInjector {
  void injectFindAStoreActivity(FindAStoreActivity findAStoreActivity);
}
