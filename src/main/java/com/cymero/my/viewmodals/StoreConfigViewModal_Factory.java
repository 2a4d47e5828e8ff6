/*
 * Creates StoreConfigViewModal instances from one stored AppRepositry provider. get() takes a
 * repository from it and calls newInstance. create() is the static way to build the factory
 * itself.
 */
package com.cymero.my.viewmodals;

import com.cymero.my.data.AppRepositry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreConfigViewModal_Factory implements Factory<StoreConfigViewModal> {
  private final Provider<AppRepositry> repositoryProvider;

  public StoreConfigViewModal_Factory(Provider<AppRepositry> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreConfigViewModal get() {
    // This factory keeps no state beyond the provider, so each call gives a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static StoreConfigViewModal_Factory create(Provider<AppRepositry> repositoryProvider) {
    return new StoreConfigViewModal_Factory(repositoryProvider);
  }

  public static StoreConfigViewModal newInstance(AppRepositry repository) {
    return new StoreConfigViewModal(repository);
  }
}
