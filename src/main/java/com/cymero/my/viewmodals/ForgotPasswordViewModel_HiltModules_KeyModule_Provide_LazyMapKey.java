/*
 * Class-name string used as the lazy key for ForgotPasswordViewModel in the Hilt key set.
 */
package com.cymero.my.viewmodals;

public final class ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ForgotPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cymero.my.viewmodals.ForgotPasswordViewModel";
}
