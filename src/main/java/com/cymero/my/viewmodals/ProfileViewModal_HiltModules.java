/*
 * Registers ProfileViewModal with Hilt's view-model maps through two Dagger modules: BindsModule
 * maps the class key to the injected instance typed as ViewModel, and KeyModule adds the same
 * class key to the key set.
 */
package com.cymero.my.viewmodals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileViewModal_HiltModules {
  private ProfileViewModal_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ProfileViewModal.class)
    public abstract ViewModel binds(ProfileViewModal vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ProfileViewModal.class)
    public static boolean provide() {
      // The value only marks that the key is present; the class key is what the key set is built
      // from.
      return true;
    }
  }
}
