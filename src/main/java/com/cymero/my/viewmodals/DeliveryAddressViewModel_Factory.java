/*
 * Dagger factory that builds a DeliveryAddressViewModel from two providers, a repository and an
 * APIs instance. create() wraps the providers in a new factory, and get() resolves both providers
 * and builds a new ViewModel on every call.
 */
package com.cymero.my.viewmodals;

import com.cymero.my.data.AppRepositry;
import com.cymero.my.network.APIs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryAddressViewModel_Factory implements Factory<DeliveryAddressViewModel> {
  private final Provider<AppRepositry> repositoryProvider;

  private final Provider<APIs> apiProvider;

  public DeliveryAddressViewModel_Factory(Provider<AppRepositry> repositoryProvider,
      Provider<APIs> apiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DeliveryAddressViewModel get() {
    // The repository is resolved before the APIs instance, and arguments pass in that same order
    // to match the constructor's parameter order.
    return newInstance(repositoryProvider.get(), apiProvider.get());
  }

  public static DeliveryAddressViewModel_Factory create(Provider<AppRepositry> repositoryProvider,
      Provider<APIs> apiProvider) {
    return new DeliveryAddressViewModel_Factory(repositoryProvider, apiProvider);
  }

  /**
   * Static builder used by get(); if the constructor changes, this is the one place to update.
   */
  public static DeliveryAddressViewModel newInstance(AppRepositry repository, APIs api) {
    return new DeliveryAddressViewModel(repository, api);
  }
}
