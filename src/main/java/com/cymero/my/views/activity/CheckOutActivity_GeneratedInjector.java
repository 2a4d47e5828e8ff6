/*
 * Component contract for performing member injection on a CheckOutActivity instance.
 */
package com.cymero.my.views.activity;

public interface CheckOutActivity_GeneratedInjector {
  void injectCheckOutActivity(CheckOutActivity checkOutActivity);
}
