/*
 * Registers StoreConfigViewModal with Hilt in two ways under its class key. BindsModule adds the
 * view model binding, and KeyModule adds the key to the key set with the value true.
 */
package com.cymero.my.viewmodals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreConfigViewModal_HiltModules {
  /**
   * Private so that only the nested modules are used, never an instance of this class.
   */
  private StoreConfigViewModal_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(StoreConfigViewModal.class)
    public abstract ViewModel binds(StoreConfigViewModal vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the point here; the method always returns true.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(StoreConfigViewModal.class)
    public static boolean provide() {
      return true;
    }
  }
}
