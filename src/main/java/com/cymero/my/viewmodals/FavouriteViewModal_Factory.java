/*
 * Supplies FavouriteViewModal instances to Dagger; the view model takes no dependencies, so one
 * shared factory object serves every request and each get() builds a fresh instance.
 */
package com.cymero.my.viewmodals;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavouriteViewModal_Factory implements Factory<FavouriteViewModal> {
  @Override
  public FavouriteViewModal get() {
    return newInstance();
  }

  public static FavouriteViewModal_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavouriteViewModal newInstance() {
    return new FavouriteViewModal();
  }

  // Holds the single factory, created by class initialization on the first create() call.
  private static final class InstanceHolder {
    static final FavouriteViewModal_Factory INSTANCE = new FavouriteViewModal_Factory();
  }
}
