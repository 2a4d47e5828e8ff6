/*
 * Holds the class-name string used as the lazy map key for FavouriteViewModal's ViewModel binding.
 */
package com.cymero.my.viewmodals;

public final class FavouriteViewModal_HiltModules_BindsModule_Binds_LazyMapKey {
  static FavouriteViewModal keepFieldType;

  public static String lazyClassKeyName = "com.cymero.my.viewmodals.FavouriteViewModal";
}
