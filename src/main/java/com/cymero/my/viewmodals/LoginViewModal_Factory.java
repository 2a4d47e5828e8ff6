/*
 * Supplies LoginViewModal to Dagger, pulling an AppRepositry from its provider on every get() and
 * handing it to newInstance for a new view model.
 */
package com.cymero.my.viewmodals;

import com.cymero.my.data.AppRepositry;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModal_Factory implements Factory<LoginViewModal> {
  // A provider rather than an instance, so the repository is resolved per call.
  private final Provider<AppRepositry> repositoryProvider;

  public LoginViewModal_Factory(Provider<AppRepositry> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModal get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoginViewModal_Factory create(Provider<AppRepositry> repositoryProvider) {
    return new LoginViewModal_Factory(repositoryProvider);
  }

  // Constructs the view model straight from a repository, without the provider.
  public static LoginViewModal newInstance(AppRepositry repository) {
    return new LoginViewModal(repository);
  }
}
