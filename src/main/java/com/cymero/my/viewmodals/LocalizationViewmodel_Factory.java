/*
 * Produces LocalizationViewmodel for Dagger; with no constructor dependencies, one shared factory
 * suffices, and each get() returns a new instance.
 */
package com.cymero.my.viewmodals;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalizationViewmodel_Factory implements Factory<LocalizationViewmodel> {
  @Override
  public LocalizationViewmodel get() {
    return newInstance();
  }

  public static LocalizationViewmodel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalizationViewmodel newInstance() {
    return new LocalizationViewmodel();
  }

  // Holder class defers building the singleton factory until create() is first called.
  private static final class InstanceHolder {
    static final LocalizationViewmodel_Factory INSTANCE = new LocalizationViewmodel_Factory();
  }
}
