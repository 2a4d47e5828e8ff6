/*
 * Hooks LocalizationRedirectionViewModel into Hilt's view-model lookup: BindsModule adds its
 * binding to the ViewModel map, and KeyModule adds its key to the key set, both under the same
 * lazy class key.
 */
package com.cymero.my.viewmodals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LocalizationRedirectionViewModel_HiltModules {
  private LocalizationRedirectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LocalizationRedirectionViewModel.class)
    public abstract ViewModel binds(LocalizationRedirectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marker entry; the value is always true, and only the key's presence is used.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(LocalizationRedirectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
