/*
 * Registers RewardViewModel with Hilt under its class key in two maps. BindsModule maps the key to
 * the view model binding. KeyModule puts the same key into the key set of known view models.
 */
package com.cymero.my.viewmodals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RewardViewModel_HiltModules {
  /**
   * Private so the holder can't be created; it only groups the two nested modules.
   */
  private RewardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RewardViewModel.class)
    public abstract ViewModel binds(RewardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key carries meaning here; the boolean value is always true.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(RewardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
