/*
 * Class-name string that keys SenseiViewModel's entry in the key-set map.
 */
package com.cymero.my.viewmodals;

public final class SenseiViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cymero.my.viewmodals.SenseiViewModel";

  static SenseiViewModel keepFieldType;
}
