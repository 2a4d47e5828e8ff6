/*
 * Lets Hilt find SelfCollectStoreBookMarkViewModal by its class key. BindsModule binds the
 * concrete view model into the ViewModel map. KeyModule records the same key in the key set with
 * the value true.
 */
package com.cymero.my.viewmodals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelfCollectStoreBookMarkViewModal_HiltModules {
  /**
   * Private constructor, so the outer class only acts as a namespace for the modules.
   */
  private SelfCollectStoreBookMarkViewModal_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SelfCollectStoreBookMarkViewModal.class)
    public abstract ViewModel binds(SelfCollectStoreBookMarkViewModal vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is fixed; the key marks the view model as registered.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SelfCollectStoreBookMarkViewModal.class)
    public static boolean provide() {
      return true;
    }
  }
}
