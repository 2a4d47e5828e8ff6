/*
 * Holds the class name keying BindsModule's map entry, plus a PromotionsViewModal-typed field.
 */
package com.cymero.my.viewmodals;

public final class PromotionsViewModal_HiltModules_BindsModule_Binds_LazyMapKey {
  static PromotionsViewModal keepFieldType;

  public static String lazyClassKeyName = "com.cymero.my.viewmodals.PromotionsViewModal";
}
