/*
 * Registers VerifyYourInfoTakePhoneViewModel with Hilt through two Dagger modules. BindsModule
 * puts the concrete class into the ViewModel map under its class key. KeyModule adds the same key
 * to the key set that Hilt checks to decide which ViewModels it may create.
 */
package com.cymero.my.viewmodals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VerifyYourInfoTakePhoneViewModel_HiltModules {
  private VerifyYourInfoTakePhoneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(VerifyYourInfoTakePhoneViewModel.class)
    public abstract ViewModel binds(VerifyYourInfoTakePhoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(VerifyYourInfoTakePhoneViewModel.class)
    public static boolean provide() {
      // Only the key carries meaning here, and the constant true just fills the map entry's value.
      return true;
    }
  }
}
