/*
 * Holds the class name that keys BindsModule's map entry, plus a field typed MigrateUserViewModal.
 */
package com.cymero.my.viewmodals;

public final class MigrateUserViewModal_HiltModules_BindsModule_Binds_LazyMapKey {
  static MigrateUserViewModal keepFieldType;

  public static String lazyClassKeyName = "com.cymero.my.viewmodals.MigrateUserViewModal";
}
