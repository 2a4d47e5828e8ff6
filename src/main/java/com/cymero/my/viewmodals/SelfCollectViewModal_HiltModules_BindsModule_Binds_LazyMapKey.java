/*
 * Class-name string that keys the SelfCollectViewModal binding in the lazy map.
 */
package com.cymero.my.viewmodals;

public final class SelfCollectViewModal_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cymero.my.viewmodals.SelfCollectViewModal";

  static SelfCollectViewModal keepFieldType;
}
