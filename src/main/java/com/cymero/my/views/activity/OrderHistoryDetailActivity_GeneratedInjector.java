/*
 * Component contract for performing member injection on an OrderHistoryDetailActivity instance.
 */
package com.cymero.my.views.activity;

public interface OrderHistoryDetailActivity_GeneratedInjector {
  void injectOrderHistoryDetailActivity(OrderHistoryDetailActivity orderHistoryDetailActivity);
}
