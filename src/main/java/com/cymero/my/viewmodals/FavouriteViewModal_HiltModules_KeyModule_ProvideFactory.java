/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>; get() boxes the constant true, and
 * create() hands out one shared instance.
 */
package com.cymero.my.viewmodals;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavouriteViewModal_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavouriteViewModal_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static entry point for callers that need no factory object; it delegates directly to the
  // module.
  public static boolean provide() {
    return FavouriteViewModal_HiltModules.KeyModule.provide();
  }

  // Lazy holder: the instance is built on the first create() call.
  private static final class InstanceHolder {
    static final FavouriteViewModal_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavouriteViewModal_HiltModules_KeyModule_ProvideFactory();
  }
}
