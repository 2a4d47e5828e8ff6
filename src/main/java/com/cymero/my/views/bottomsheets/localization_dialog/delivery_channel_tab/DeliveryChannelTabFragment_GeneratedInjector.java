/*
 * Declares one method that takes a DeliveryChannelTabFragment instance to inject into.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab;

public interface DeliveryChannelTabFragment_GeneratedInjector {
  void injectDeliveryChannelTabFragment(DeliveryChannelTabFragment deliveryChannelTabFragment);
}
