/*
 * Dagger factory for DeliveryAddressViewModel's key-set entry. get() boxes the true from
 * KeyModule.provide(), while create() returns one lazily built shared factory.
 */
package com.cymero.my.viewmodals;

import dagger.internal.Factory;

public final class DeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeliveryAddressViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder idiom defers building this until create() first runs.
     */
    static final DeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
