/*
 * Holds the class name that keys BindsModule's map entry, plus a field typed
 * NotificationViewModel.
 */
package com.cymero.my.viewmodals;

public final class NotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NotificationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cymero.my.viewmodals.NotificationViewModel";
}
