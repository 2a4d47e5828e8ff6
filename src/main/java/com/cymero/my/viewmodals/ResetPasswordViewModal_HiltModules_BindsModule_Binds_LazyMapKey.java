/*
 * Holds the class name that keys BindsModule's map entry, plus a field typed
 * ResetPasswordViewModal.
 */
package com.cymero.my.viewmodals;

public final class ResetPasswordViewModal_HiltModules_BindsModule_Binds_LazyMapKey {
  static ResetPasswordViewModal keepFieldType;

  public static String lazyClassKeyName = "com.cymero.my.viewmodals.ResetPasswordViewModal";
}
