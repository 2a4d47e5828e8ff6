/*
 * Adds SelfCollectViewModal to Hilt's view-model maps under its class key. BindsModule supplies
 * the binding itself. KeyModule contributes the key with a true value so the key set lists this
 * class.
 */
package com.cymero.my.viewmodals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelfCollectViewModal_HiltModules {
  /**
   * Private so that only the nested modules are used, never this outer class.
   */
  private SelfCollectViewModal_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SelfCollectViewModal.class)
    public abstract ViewModel binds(SelfCollectViewModal vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; presence of the key is what registers the view model.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SelfCollectViewModal.class)
    public static boolean provide() {
      return true;
    }
  }
}
