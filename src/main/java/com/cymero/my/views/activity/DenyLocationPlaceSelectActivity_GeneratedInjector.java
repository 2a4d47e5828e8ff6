/*
 * Component contract for performing member injection on a DenyLocationPlaceSelectActivity
 * instance.
 */
package com.cymero.my.views.activity;

public interface DenyLocationPlaceSelectActivity_GeneratedInjector {
  void injectDenyLocationPlaceSelectActivity(DenyLocationPlaceSelectActivity denyLocationPlaceSelectActivity);
}
