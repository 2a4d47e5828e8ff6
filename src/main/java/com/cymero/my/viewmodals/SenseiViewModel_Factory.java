/*
 * Builds SenseiViewModel instances. The one stored repository provider feeds get(), which passes
 * the repository to newInstance. create() makes a new factory around a provider.
 */
package com.cymero.my.viewmodals;

import com.cymero.my.data.AppRepositry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SenseiViewModel_Factory implements Factory<SenseiViewModel> {
  private final Provider<AppRepositry> repositoryProvider;

  public SenseiViewModel_Factory(Provider<AppRepositry> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SenseiViewModel get() {
    // The provider is called again per request, so each result is a separate view model.
    return newInstance(repositoryProvider.get());
  }

  public static SenseiViewModel_Factory create(Provider<AppRepositry> repositoryProvider) {
    return new SenseiViewModel_Factory(repositoryProvider);
  }

  public static SenseiViewModel newInstance(AppRepositry repository) {
    return new SenseiViewModel(repository);
  }
}
