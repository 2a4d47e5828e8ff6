/*
 * Wraps LoginViewModal's KeyModule.provide() in a Factory<Boolean>; create() returns one shared
 * instance, and get() boxes true.
 */
package com.cymero.my.viewmodals;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModal_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginViewModal_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to the module without needing a factory object.
  public static boolean provide() {
    return LoginViewModal_HiltModules.KeyModule.provide();
  }

  // The instance is built once, on the first create() call.
  private static final class InstanceHolder {
    static final LoginViewModal_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModal_HiltModules_KeyModule_ProvideFactory();
  }
}
