/*
 * Class-name string that keys the RewardViewModel binding in the lazy map.
 */
package com.cymero.my.viewmodals;

public final class RewardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cymero.my.viewmodals.RewardViewModel";

  static RewardViewModel keepFieldType;
}
