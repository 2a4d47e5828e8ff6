package com.cymero.my.viewmodals;

/**
 * Keeps the class-name key for the binds-module map entry that the lazy class key stands for.
 */
public final class VerifyYourMobileWithOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned; the field's type keeps the view model class referenced, so shrinking does not
   * remove it.
   */
  static VerifyYourMobileWithOtpViewModel keepFieldType;

  /**
   * The fully qualified class name that can be used as a valid key.
   */
  public static String lazyClassKeyName = "com.cymero.my.viewmodals.VerifyYourMobileWithOtpViewModel";
}
