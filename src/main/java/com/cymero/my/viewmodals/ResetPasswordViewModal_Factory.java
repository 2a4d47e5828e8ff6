/*
 * Builds ResetPasswordViewModal objects for the dependency graph: get asks the stored provider for
 * an AppRepositry at call time and passes it to newInstance, so every call yields a new view
 * model.
 */
package com.cymero.my.viewmodals;

import com.cymero.my.data.AppRepositry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetPasswordViewModal_Factory implements Factory<ResetPasswordViewModal> {
  /**
   * Queried on each get call rather than once at construction, so the repository's own scoping
   * decides whether instances are shared.
   */
  private final Provider<AppRepositry> repositoryProvider;

  public ResetPasswordViewModal_Factory(Provider<AppRepositry> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetPasswordViewModal get() {
    return newInstance(repositoryProvider.get());
  }

  public static ResetPasswordViewModal_Factory create(Provider<AppRepositry> repositoryProvider) {
    return new ResetPasswordViewModal_Factory(repositoryProvider);
  }

  public static ResetPasswordViewModal newInstance(AppRepositry repository) {
    return new ResetPasswordViewModal(repository);
  }
}
