/*
 * Holds the fully qualified ContactInfoViewModel class name used as the lazy map key for the
 * key-set entry, plus a static field of that type that nothing here reads.
 */
package com.cymero.my.views.bottomsheets.checkout_contact_info;

@SuppressWarnings({
    "",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ContactInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cymero.my.views.bottomsheets.checkout_contact_info.ContactInfoViewModel";

  @SuppressWarnings("unused")
  static ContactInfoViewModel keepFieldType;
}
