/*
 * Registers LocalizationViewmodel for Hilt: BindsModule binds it into the qualified ViewModel map,
 * and KeyModule records its class key in the key set, both using the same class key.
 */
package com.cymero.my.viewmodals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LocalizationViewmodel_HiltModules {
  private LocalizationViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so Dagger reuses the view model's own factory.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LocalizationViewmodel.class)
    public abstract ViewModel binds(LocalizationViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the key entry is used.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(LocalizationViewmodel.class)
    public static boolean provide() {
      return true;
    }
  }
}
