/*
 * Dagger factory for EditDeliveryAddrViewModel's key-set entry. get() boxes the true from
 * KeyModule.provide(), and create() returns one shared factory.
 */
package com.cymero.my.viewmodals;

import dagger.internal.Factory;

public final class EditDeliveryAddrViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditDeliveryAddrViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditDeliveryAddrViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to INSTANCE, which JVM class initialization runs only once.
     */
    static final EditDeliveryAddrViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditDeliveryAddrViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
