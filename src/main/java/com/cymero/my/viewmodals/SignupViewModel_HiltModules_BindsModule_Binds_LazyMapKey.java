/*
 * Class-name string that keys SignupViewModel's binding in the lazy map.
 */
package com.cymero.my.viewmodals;

public final class SignupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cymero.my.viewmodals.SignupViewModel";

  static SignupViewModel keepFieldType;
}
