/*
 * Component contract for performing member injection on an OrderConfirmationActivity instance.
 */
package com.cymero.my.views.activity;

public interface OrderConfirmationActivity_GeneratedInjector {
  void injectOrderConfirmationActivity(OrderConfirmationActivity orderConfirmationActivity);
}
