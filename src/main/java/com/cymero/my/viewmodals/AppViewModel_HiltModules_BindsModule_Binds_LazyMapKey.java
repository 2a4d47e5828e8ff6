/*
 * Class-name key for AppViewModel's map binding; the string must match the class's full name.
 */
package com.cymero.my.viewmodals;

public final class AppViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AppViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cymero.my.viewmodals.AppViewModel";
}
