/*
 * Supplies the key-set flag for ResetPasswordViewModal. Both get() and the static provide() return
 * KeyModule.provide(), which is true.
 */
package com.cymero.my.viewmodals;

import dagger.internal.Factory;

public final class ResetPasswordViewModal_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, because the factory holds no state.
   */
  public static ResetPasswordViewModal_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResetPasswordViewModal_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom builds INSTANCE only when create() first loads this class, and the JVM makes
   * that thread-safe.
   */
  private static final class InstanceHolder {
    static final ResetPasswordViewModal_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordViewModal_HiltModules_KeyModule_ProvideFactory();
  }
}
