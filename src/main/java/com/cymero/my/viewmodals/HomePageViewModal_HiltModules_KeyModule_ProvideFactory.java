/*
 * Adapts HomePageViewModal's KeyModule.provide() to Dagger's Factory<Boolean>; create() returns
 * one shared instance, and get() boxes true.
 */
package com.cymero.my.viewmodals;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomePageViewModal_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomePageViewModal_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Direct static call into the module, used without a factory object.
  public static boolean provide() {
    return HomePageViewModal_HiltModules.KeyModule.provide();
  }

  // The instance is created once, on first access through create().
  private static final class InstanceHolder {
    static final HomePageViewModal_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomePageViewModal_HiltModules_KeyModule_ProvideFactory();
  }
}
