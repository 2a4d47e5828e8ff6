/*
 * Builds MigrateUserViewModal objects for the dependency graph: get asks the stored provider for
 * an AppRepositry at call time and passes it to newInstance, so every call yields a new view
 * model.
 */
package com.cymero.my.viewmodals;

import com.cymero.my.data.AppRepositry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MigrateUserViewModal_Factory implements Factory<MigrateUserViewModal> {
  /**
   * Queried on each get call rather than once at construction, so the repository's own scoping
   * decides whether instances are shared.
   */
  private final Provider<AppRepositry> repositoryProvider;

  public MigrateUserViewModal_Factory(Provider<AppRepositry> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MigrateUserViewModal get() {
    return newInstance(repositoryProvider.get());
  }

  public static MigrateUserViewModal_Factory create(Provider<AppRepositry> repositoryProvider) {
    return new MigrateUserViewModal_Factory(repositoryProvider);
  }

  public static MigrateUserViewModal newInstance(AppRepositry repository) {
    return new MigrateUserViewModal(repository);
  }
}
