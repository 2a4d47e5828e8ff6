/*
 * Hilt_DeliveryAddressFragment casts its generated component to this and calls it on attach.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects DeliveryAddressFragment's fields through this entry point.
 */
public interface DeliveryAddressFragment_GeneratedInjector {
  void injectDeliveryAddressFragment(DeliveryAddressFragment deliveryAddressFragment);
}
