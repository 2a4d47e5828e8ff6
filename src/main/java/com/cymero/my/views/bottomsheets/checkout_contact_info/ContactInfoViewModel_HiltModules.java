/*
 * Registers ContactInfoViewModel in Hilt's view model maps under a class key. BindsModule puts the
 * view model itself into the HiltViewModelMap. KeyModule adds an entry to the key set of view
 * model classes under the same key.
 */
package com.cymero.my.views.bottomsheets.checkout_contact_info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactInfoViewModel_HiltModules {
  private ContactInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(
        ContactInfoViewModel.class
    )
    public abstract ViewModel binds(ContactInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(
        ContactInfoViewModel.class
    )
    public static boolean provide() {
      // The Boolean value is only a marker; the class key carries the information.
      return true;
    }
  }
}
