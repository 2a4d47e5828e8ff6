/*
 * Component contract for performing member injection on an OrderCollectedActivity instance.
 */
package com.cymero.my.views.activity;

public interface OrderCollectedActivity_GeneratedInjector {
  void injectOrderCollectedActivity(OrderCollectedActivity orderCollectedActivity);
}
