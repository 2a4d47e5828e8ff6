/*
 * Class-name string that keys StoreConfigViewModal's binding in the lazy map, so no class loading
 * is needed.
 */
package com.cymero.my.viewmodals;

public final class StoreConfigViewModal_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cymero.my.viewmodals.StoreConfigViewModal";

  static StoreConfigViewModal keepFieldType;
}
