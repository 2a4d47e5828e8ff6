/*
 * Serves SelfCollectViewModal's key-set flag as a factory. Every get() goes through provide() to
 * KeyModule, which returns true.
 */
package com.cymero.my.viewmodals;

import dagger.internal.Factory;

public final class SelfCollectViewModal_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelfCollectViewModal_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelfCollectViewModal_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily created singleton, built the first time create() loads this holder.
   */
  private static final class InstanceHolder {
    static final SelfCollectViewModal_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelfCollectViewModal_HiltModules_KeyModule_ProvideFactory();
  }
}
