/*
 * Registers PromotionsViewModal with Hilt's view-model maps through two Dagger modules:
 * BindsModule maps the class key to the injected instance typed as ViewModel, and KeyModule adds
 * the same class key to the key set.
 */
package com.cymero.my.viewmodals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PromotionsViewModal_HiltModules {
  private PromotionsViewModal_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PromotionsViewModal.class)
    public abstract ViewModel binds(PromotionsViewModal vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PromotionsViewModal.class)
    public static boolean provide() {
      // The value only marks that the key is present; the class key is what the key set is built
      // from.
      return true;
    }
  }
}
