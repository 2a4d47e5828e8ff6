/*
 * Adapts MenuViewModal's KeyModule.provide() to Factory<Boolean>; the single shared instance from
 * create() returns boxed true on get().
 */
package com.cymero.my.viewmodals;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuViewModal_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MenuViewModal_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static route to the module's constant, with no factory object needed.
  public static boolean provide() {
    return MenuViewModal_HiltModules.KeyModule.provide();
  }

  // Built once, on the first create() call.
  private static final class InstanceHolder {
    static final MenuViewModal_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuViewModal_HiltModules_KeyModule_ProvideFactory();
  }
}
