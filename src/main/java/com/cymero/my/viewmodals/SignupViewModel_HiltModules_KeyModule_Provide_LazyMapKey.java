/*
 * Class-name string that keys SignupViewModel's entry in the key-set map.
 */
package com.cymero.my.viewmodals;

public final class SignupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cymero.my.viewmodals.SignupViewModel";

  static SignupViewModel keepFieldType;
}
