/*
 * Factory form of SignupViewModel's key-set flag. get() and provide() both return
 * KeyModule.provide(), which is true.
 */
package com.cymero.my.viewmodals;

import dagger.internal.Factory;

public final class SignupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SignupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SignupViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built once, when create() first touches this holder, then reused.
   */
  private static final class InstanceHolder {
    static final SignupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
