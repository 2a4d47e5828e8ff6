/*
 * Lazy class-name key for MenuViewModal in the key-set binding.
 */
package com.cymero.my.viewmodals;

public final class MenuViewModal_HiltModules_KeyModule_Provide_LazyMapKey {
  static MenuViewModal keepFieldType;

  public static String lazyClassKeyName = "com.cymero.my.viewmodals.MenuViewModal";
}
