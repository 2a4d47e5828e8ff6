/*
 * Holds the class name that keys BindsModule's map entry, plus a field typed
 * OrderConfirmationViewModal.
 */
package com.cymero.my.viewmodals;

public final class OrderConfirmationViewModal_HiltModules_BindsModule_Binds_LazyMapKey {
  static OrderConfirmationViewModal keepFieldType;

  public static String lazyClassKeyName = "com.cymero.my.viewmodals.OrderConfirmationViewModal";
}
