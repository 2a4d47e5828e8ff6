/*
 * Hilt_EditDeliveryAddrFragment casts its generated component to this type and calls it once on
 * attach.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects EditDeliveryAddrFragment's fields through this entry point.
 */
public interface EditDeliveryAddrFragment_GeneratedInjector {
  void injectEditDeliveryAddrFragment(EditDeliveryAddrFragment editDeliveryAddrFragment);
}
