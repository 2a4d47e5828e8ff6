/*
 * Produces VerifyYourInfoTakePhoneViewModel instances for injection. The factory stores one
 * AppRepositry provider. get() resolves a repository from it and passes it to newInstance, which
 * calls the constructor. create() is the static entry point that wraps a provider in a new
 * factory.
 */
package com.cymero.my.viewmodals;

import com.cymero.my.data.AppRepositry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyYourInfoTakePhoneViewModel_Factory implements Factory<VerifyYourInfoTakePhoneViewModel> {
  private final Provider<AppRepositry> repositoryProvider;

  public VerifyYourInfoTakePhoneViewModel_Factory(Provider<AppRepositry> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyYourInfoTakePhoneViewModel get() {
    // The provider is asked on each call, so every call returns a separate view model built around
    // whatever repository the provider gives.
    return newInstance(repositoryProvider.get());
  }

  public static VerifyYourInfoTakePhoneViewModel_Factory create(
      Provider<AppRepositry> repositoryProvider) {
    return new VerifyYourInfoTakePhoneViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model straight from a repository, without going through a provider.
   */
  public static VerifyYourInfoTakePhoneViewModel newInstance(AppRepositry repository) {
    return new VerifyYourInfoTakePhoneViewModel(repository);
  }
}
