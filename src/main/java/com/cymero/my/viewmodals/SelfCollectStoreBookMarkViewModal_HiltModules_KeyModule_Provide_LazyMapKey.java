/*
 * Class-name string keying SelfCollectStoreBookMarkViewModal's key-set entry without loading the
 * class itself.
 */
package com.cymero.my.viewmodals;

public final class SelfCollectStoreBookMarkViewModal_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cymero.my.viewmodals.SelfCollectStoreBookMarkViewModal";

  static SelfCollectStoreBookMarkViewModal keepFieldType;
}
