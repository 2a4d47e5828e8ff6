/*
 * Exposes KeyModule's key-set marker as a Factory<Boolean>: get boxes whatever provide returns,
 * and provide forwards to KeyModule.provide.
 */
package com.cymero.my.viewmodals;

import dagger.internal.Factory;

public final class PromotionsViewModal_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromotionsViewModal_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromotionsViewModal_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class initializes only when create first reads it, so the single shared instance is
   * built lazily.
   */
  private static final class InstanceHolder {
    static final PromotionsViewModal_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromotionsViewModal_HiltModules_KeyModule_ProvideFactory();
  }
}
