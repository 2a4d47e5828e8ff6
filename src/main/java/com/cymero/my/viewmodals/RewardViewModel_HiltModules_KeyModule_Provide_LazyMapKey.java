/*
 * Class-name string that keys RewardViewModel's entry in the key-set map.
 */
package com.cymero.my.viewmodals;

public final class RewardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cymero.my.viewmodals.RewardViewModel";

  static RewardViewModel keepFieldType;
}
