/*
 * Same class-name key as the Binds holder, for KeyModule's key-set entry.
 */
package com.cymero.my.viewmodals;

public final class PromotionsViewModal_HiltModules_KeyModule_Provide_LazyMapKey {
  static PromotionsViewModal keepFieldType;

  public static String lazyClassKeyName = "com.cymero.my.viewmodals.PromotionsViewModal";
}
