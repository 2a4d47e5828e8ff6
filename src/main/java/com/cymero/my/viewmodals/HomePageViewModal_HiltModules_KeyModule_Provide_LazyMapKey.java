/*
 * Lazy key string naming HomePageViewModal for the key-set entry.
 */
package com.cymero.my.viewmodals;

public final class HomePageViewModal_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomePageViewModal keepFieldType;

  public static String lazyClassKeyName = "com.cymero.my.viewmodals.HomePageViewModal";
}
