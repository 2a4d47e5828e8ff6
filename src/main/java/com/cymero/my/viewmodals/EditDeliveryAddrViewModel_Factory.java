/*
 * Dagger factory that builds an EditDeliveryAddrViewModel from a repository provider. create()
 * returns a new factory each time, and get() produces a new ViewModel per call.
 */
package com.cymero.my.viewmodals;

import com.cymero.my.data.AppRepositry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditDeliveryAddrViewModel_Factory implements Factory<EditDeliveryAddrViewModel> {
  private final Provider<AppRepositry> repositoryProvider;

  public EditDeliveryAddrViewModel_Factory(Provider<AppRepositry> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditDeliveryAddrViewModel get() {
    // The provider is queried on each call, so whether ViewModels share one repository depends on
    // that binding's scope.
    return newInstance(repositoryProvider.get());
  }

  public static EditDeliveryAddrViewModel_Factory create(
      Provider<AppRepositry> repositoryProvider) {
    return new EditDeliveryAddrViewModel_Factory(repositoryProvider);
  }

  /**
   * Static builder that get() delegates to, usable without a factory instance.
   */
  public static EditDeliveryAddrViewModel newInstance(AppRepositry repository) {
    return new EditDeliveryAddrViewModel(repository);
  }
}
