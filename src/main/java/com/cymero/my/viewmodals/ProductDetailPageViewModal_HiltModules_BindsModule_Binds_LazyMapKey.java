/*
 * Holds the class name that keys BindsModule's map entry, plus a field typed
 * ProductDetailPageViewModal.
 */
package com.cymero.my.viewmodals;

public final class ProductDetailPageViewModal_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProductDetailPageViewModal keepFieldType;

  public static String lazyClassKeyName = "com.cymero.my.viewmodals.ProductDetailPageViewModal";
}
