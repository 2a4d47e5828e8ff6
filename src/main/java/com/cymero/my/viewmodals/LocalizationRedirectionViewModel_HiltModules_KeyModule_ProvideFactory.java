/*
 * Turns LocalizationRedirectionViewModel's KeyModule.provide() into a Factory<Boolean>: get() and
 * provide() both end in the module's constant true, and create() shares one instance.
 */
package com.cymero.my.viewmodals;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalizationRedirectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to Boolean.
    return provide();
  }

  public static LocalizationRedirectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocalizationRedirectionViewModel_HiltModules.KeyModule.provide();
  }

  // Initialized on the first create() call, when this holder class is first used.
  private static final class InstanceHolder {
    static final LocalizationRedirectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalizationRedirectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
