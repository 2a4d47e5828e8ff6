/*
 * Builds ProfileViewModal objects for the dependency graph: get asks the stored provider for an
 * AppRepositry at call time and passes it to newInstance, so every call yields a new view model.
 */
package com.cymero.my.viewmodals;

import com.cymero.my.data.AppRepositry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileViewModal_Factory implements Factory<ProfileViewModal> {
  /**
   * Queried on each get call, so the repository's own scoping decides whether instances are
   * shared.
   */
  private final Provider<AppRepositry> repositoryProvider;

  public ProfileViewModal_Factory(Provider<AppRepositry> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileViewModal get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProfileViewModal_Factory create(Provider<AppRepositry> repositoryProvider) {
    return new ProfileViewModal_Factory(repositoryProvider);
  }

  public static ProfileViewModal newInstance(AppRepositry repository) {
    return new ProfileViewModal(repository);
  }
}
