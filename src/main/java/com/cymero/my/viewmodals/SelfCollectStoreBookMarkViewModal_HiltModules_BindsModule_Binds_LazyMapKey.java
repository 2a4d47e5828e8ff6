/*
 * String key naming SelfCollectStoreBookMarkViewModal for the lazy binding map, so the class need
 * not be loaded.
 */
package com.cymero.my.viewmodals;

public final class SelfCollectStoreBookMarkViewModal_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cymero.my.viewmodals.SelfCollectStoreBookMarkViewModal";

  static SelfCollectStoreBookMarkViewModal keepFieldType;
}
