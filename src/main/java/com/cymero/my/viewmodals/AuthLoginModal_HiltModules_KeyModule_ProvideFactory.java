/*
 * Dagger factory for AuthLoginModal's key-set entry. get() boxes the true from
 * KeyModule.provide(), and create() returns a single shared instance.
 */
package com.cymero.my.viewmodals;

import dagger.internal.Factory;

public final class AuthLoginModal_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthLoginModal_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthLoginModal_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Lazily created on first access through the holder-class idiom.
     */
    static final AuthLoginModal_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthLoginModal_HiltModules_KeyModule_ProvideFactory();
  }
}
