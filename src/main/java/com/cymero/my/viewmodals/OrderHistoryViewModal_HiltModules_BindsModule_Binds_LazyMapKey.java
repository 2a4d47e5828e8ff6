/*
 * Holds the class name that keys BindsModule's map entry, plus a field typed
 * OrderHistoryViewModal.
 */
package com.cymero.my.viewmodals;

public final class OrderHistoryViewModal_HiltModules_BindsModule_Binds_LazyMapKey {
  static OrderHistoryViewModal keepFieldType;

  public static String lazyClassKeyName = "com.cymero.my.viewmodals.OrderHistoryViewModal";
}
