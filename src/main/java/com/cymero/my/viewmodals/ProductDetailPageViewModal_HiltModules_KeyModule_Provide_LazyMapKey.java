/*
 * Same class-name key as the Binds holder, used here for KeyModule's key-set entry.
 */
package com.cymero.my.viewmodals;

public final class ProductDetailPageViewModal_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProductDetailPageViewModal keepFieldType;

  public static String lazyClassKeyName = "com.cymero.my.viewmodals.ProductDetailPageViewModal";
}
