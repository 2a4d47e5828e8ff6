/*
 * Dagger factory that builds an AuthLoginModal from a repository provider. create() returns a new
 * factory each time, and get() yields a new ViewModel per call.
 */
package com.cymero.my.viewmodals;

import com.cymero.my.data.AppRepositry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthLoginModal_Factory implements Factory<AuthLoginModal> {
  private final Provider<AppRepositry> repositoryProvider;

  public AuthLoginModal_Factory(Provider<AppRepositry> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthLoginModal get() {
    // The repository is fetched from the provider on every call, so whether instances are shared
    // depends on how that binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static AuthLoginModal_Factory create(Provider<AppRepositry> repositoryProvider) {
    return new AuthLoginModal_Factory(repositoryProvider);
  }

  public static AuthLoginModal newInstance(AppRepositry repository) {
    return new AuthLoginModal(repository);
  }
}
