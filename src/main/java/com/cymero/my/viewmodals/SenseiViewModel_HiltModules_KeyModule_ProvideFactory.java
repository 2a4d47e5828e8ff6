/*
 * Turns KeyModule.provide() into a Factory<Boolean> for SenseiViewModel's key-set entry, and it
 * always yields true.
 */
package com.cymero.my.viewmodals;

import dagger.internal.Factory;

public final class SenseiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SenseiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SenseiViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class gives one lazily built, thread-safe instance to every create() call.
   */
  private static final class InstanceHolder {
    static final SenseiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SenseiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
