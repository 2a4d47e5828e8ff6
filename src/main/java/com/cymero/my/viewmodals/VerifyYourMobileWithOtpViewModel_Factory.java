/*
 * Builds VerifyYourMobileWithOtpViewModel for Dagger. get asks the stored provider for an
 * AppRepositry and passes it to newInstance, which calls the constructor directly.
 */
package com.cymero.my.viewmodals;

import com.cymero.my.data.AppRepositry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyYourMobileWithOtpViewModel_Factory implements Factory<VerifyYourMobileWithOtpViewModel> {
  private final Provider<AppRepositry> repositoryProvider;

  public VerifyYourMobileWithOtpViewModel_Factory(Provider<AppRepositry> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyYourMobileWithOtpViewModel get() {
    // Each call makes a new view model and repeats the repository lookup, so whether the
    // repository is shared depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static VerifyYourMobileWithOtpViewModel_Factory create(
      Provider<AppRepositry> repositoryProvider) {
    return new VerifyYourMobileWithOtpViewModel_Factory(repositoryProvider);
  }

  public static VerifyYourMobileWithOtpViewModel newInstance(AppRepositry repository) {
    return new VerifyYourMobileWithOtpViewModel(repository);
  }
}
