/*
 * Binds SenseiViewModel into Hilt's view-model map and adds its class key to the key set. The two
 * nested modules use the same key so the two entries line up.
 */
package com.cymero.my.viewmodals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SenseiViewModel_HiltModules {
  /**
   * Private so the outer class can't be created; it only holds the modules.
   */
  private SenseiViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SenseiViewModel.class)
    public abstract ViewModel binds(SenseiViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is what matters; the boolean returned is always true.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SenseiViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
