/*
 * Class-name string keying SelfCollectViewModal's entry in the key-set map.
 */
package com.cymero.my.viewmodals;

public final class SelfCollectViewModal_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cymero.my.viewmodals.SelfCollectViewModal";

  static SelfCollectViewModal keepFieldType;
}
