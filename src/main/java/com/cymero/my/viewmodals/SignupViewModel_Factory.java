/*
 * Constructs SignupViewModel for Dagger from one repository provider. get() fetches the repository
 * and delegates to newInstance. create() wraps a provider in a new factory.
 */
package com.cymero.my.viewmodals;

import com.cymero.my.data.AppRepositry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  private final Provider<AppRepositry> repositoryProvider;

  public SignupViewModel_Factory(Provider<AppRepositry> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignupViewModel get() {
    // Every call asks the provider again and returns a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static SignupViewModel_Factory create(Provider<AppRepositry> repositoryProvider) {
    return new SignupViewModel_Factory(repositoryProvider);
  }

  public static SignupViewModel newInstance(AppRepositry repository) {
    return new SignupViewModel(repository);
  }
}
