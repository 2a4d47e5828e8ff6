/*
 * Lazy class-name key for MenuViewModal in the ViewModel map binding.
 */
package com.cymero.my.viewmodals;

public final class MenuViewModal_HiltModules_BindsModule_Binds_LazyMapKey {
  static MenuViewModal keepFieldType;

  public static String lazyClassKeyName = "com.cymero.my.viewmodals.MenuViewModal";
}
