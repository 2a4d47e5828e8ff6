/*
 * Dagger factory for the ActivityLoginViewModel key-set entry. get() boxes the true returned by
 * KeyModule.provide(), and create() hands out one lazily built shared factory.
 */
package com.cymero.my.viewmodals;

import dagger.internal.Factory;

public final class ActivityLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivityLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivityLoginViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built on the first create() call through the holder-class idiom.
     */
    static final ActivityLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
