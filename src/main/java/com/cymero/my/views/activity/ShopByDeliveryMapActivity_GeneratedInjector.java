/*
 * Component contract for performing member injection on a ShopByDeliveryMapActivity instance.
 */
package com.cymero.my.views.activity;

public interface ShopByDeliveryMapActivity_GeneratedInjector {
  void injectShopByDeliveryMapActivity(ShopByDeliveryMapActivity shopByDeliveryMapActivity);
}
