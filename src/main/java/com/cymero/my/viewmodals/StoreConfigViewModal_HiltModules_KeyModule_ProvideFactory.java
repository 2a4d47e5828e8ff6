/*
 * Provides StoreConfigViewModal's key-set flag through Dagger's Factory interface. The value
 * always comes from KeyModule.provide(), which is true.
 */
package com.cymero.my.viewmodals;

import dagger.internal.Factory;

public final class StoreConfigViewModal_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreConfigViewModal_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreConfigViewModal_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom creates the single instance lazily and thread-safely on the first create()
   * call.
   */
  private static final class InstanceHolder {
    static final StoreConfigViewModal_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreConfigViewModal_HiltModules_KeyModule_ProvideFactory();
  }
}
