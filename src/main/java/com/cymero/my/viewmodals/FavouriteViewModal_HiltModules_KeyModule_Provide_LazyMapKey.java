/*
 * Carries the class-name string keying FavouriteViewModal in the Hilt key set.
 */
package com.cymero.my.viewmodals;

public final class FavouriteViewModal_HiltModules_KeyModule_Provide_LazyMapKey {
  static FavouriteViewModal keepFieldType;

  public static String lazyClassKeyName = "com.cymero.my.viewmodals.FavouriteViewModal";
}
