/*
 * Gives ResetPasswordViewModal's class name as a string map key. This lets lookups avoid loading
 * the class.
 */
package com.cymero.my.viewmodals;

public final class ResetPasswordViewModal_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This string must match the fully qualified name exactly, or the key will not resolve to the
   * class.
   */
  public static String lazyClassKeyName = "com.cymero.my.viewmodals.ResetPasswordViewModal";

  static ResetPasswordViewModal keepFieldType;
}
