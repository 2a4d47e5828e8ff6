/*
 * Registers FavouriteViewModal with Hilt's view-model map in two parts: BindsModule maps its class
 * key to the instance, and KeyModule adds the same key to the key set.
 */
package com.cymero.my.viewmodals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FavouriteViewModal_HiltModules {
  private FavouriteViewModal_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel entry keyed by its class name, without
     * building it here.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FavouriteViewModal.class)
    public abstract ViewModel binds(FavouriteViewModal vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is a marker; only the key's presence in the key set matters.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FavouriteViewModal.class)
    public static boolean provide() {
      return true;
    }
  }
}
