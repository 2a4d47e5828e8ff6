/*
 * Holds the class name keying BindsModule's map entry, plus a ProfileViewModal-typed field.
 */
package com.cymero.my.viewmodals;

public final class ProfileViewModal_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProfileViewModal keepFieldType;

  public static String lazyClassKeyName = "com.cymero.my.viewmodals.ProfileViewModal";
}
