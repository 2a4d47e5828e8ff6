/*
 * Class-name string that keys StoreConfigViewModal's entry in the key-set map.
 */
package com.cymero.my.viewmodals;

public final class StoreConfigViewModal_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cymero.my.viewmodals.StoreConfigViewModal";

  static StoreConfigViewModal keepFieldType;
}
