/*
 * Wraps KeyModule.provide() as a factory that yields true for RewardViewModel's key-set entry.
 */
package com.cymero.my.viewmodals;

import dagger.internal.Factory;

public final class RewardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RewardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RewardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the single shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    static final RewardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
