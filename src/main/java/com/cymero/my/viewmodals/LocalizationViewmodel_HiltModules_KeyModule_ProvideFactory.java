/*
 * Exposes LocalizationViewmodel's KeyModule.provide() as a Factory<Boolean>; create() returns a
 * single shared instance, and get() returns boxed true.
 */
package com.cymero.my.viewmodals;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalizationViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocalizationViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static path to the same constant, for callers that skip the factory object.
  public static boolean provide() {
    return LocalizationViewmodel_HiltModules.KeyModule.provide();
  }

  // Built once, when create() first touches this holder.
  private static final class InstanceHolder {
    static final LocalizationViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalizationViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
