/*
 * Registers ChangePasswordViewModel with Hilt through two modules keyed by its class-name string.
 * BindsModule adds the ViewModel to the map, and KeyModule adds its key to the key set. Unlike the
 * sibling modules here, each module carries an explicit @InstallIn naming its component.
 */
package com.cymero.my.viewmodals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  /**
   * Installed in ViewModelComponent, the scope in which the map binding is resolved when the
   * ViewModel is built.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ChangePasswordViewModel.class)
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, a different component from the ViewModel binding
   * above, so the key set is assembled there.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ChangePasswordViewModel.class)
    public static boolean provide() {
      // Only the key's presence in the set matters, not this value.
      return true;
    }
  }
}
