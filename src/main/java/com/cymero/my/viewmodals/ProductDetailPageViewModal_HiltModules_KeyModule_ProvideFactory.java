/*
 * Exposes KeyModule's key-set marker as a Factory<Boolean>: get boxes whatever provide returns,
 * and provide forwards to ProductDetailPageViewModal_HiltModules.KeyModule.provide.
 */
package com.cymero.my.viewmodals;

import dagger.internal.Factory;

public final class ProductDetailPageViewModal_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductDetailPageViewModal_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductDetailPageViewModal_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class initializes only when create first reads it, so the one shared factory is
   * built lazily.
   */
  private static final class InstanceHolder {
    static final ProductDetailPageViewModal_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDetailPageViewModal_HiltModules_KeyModule_ProvideFactory();
  }
}
