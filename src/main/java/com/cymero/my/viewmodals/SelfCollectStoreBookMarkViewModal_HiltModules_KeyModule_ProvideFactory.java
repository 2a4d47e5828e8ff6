/*
 * Exposes the SelfCollectStoreBookMarkViewModal key-set value as a Factory<Boolean>. Both get()
 * and provide() forward to KeyModule.provide(), and create() returns a single cached instance.
 */
package com.cymero.my.viewmodals;

import dagger.internal.Factory;

public final class SelfCollectStoreBookMarkViewModal_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelfCollectStoreBookMarkViewModal_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelfCollectStoreBookMarkViewModal_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating INSTANCE until the first create() call, and class loading
   * makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    static final SelfCollectStoreBookMarkViewModal_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelfCollectStoreBookMarkViewModal_HiltModules_KeyModule_ProvideFactory();
  }
}
