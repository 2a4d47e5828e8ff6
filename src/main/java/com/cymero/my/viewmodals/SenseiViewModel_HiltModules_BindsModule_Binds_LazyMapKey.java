/*
 * Class-name string that keys SenseiViewModel's binding in the lazy map.
 */
package com.cymero.my.viewmodals;

public final class SenseiViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cymero.my.viewmodals.SenseiViewModel";

  static SenseiViewModel keepFieldType;
}
