/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so get supplies the key-set entry for
 * VerifyYourInfoTakePhoneViewModel. Because the factory holds no state, create returns one shared
 * instance.
 */
package com.cymero.my.viewmodals;

import dagger.internal.Factory;

public final class VerifyYourInfoTakePhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyYourInfoTakePhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyYourInfoTakePhoneViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested class only when create first reads INSTANCE, so the single
   * object is built lazily.
   */
  private static final class InstanceHolder {
    static final VerifyYourInfoTakePhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyYourInfoTakePhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
