/*
 * Builds ProductDetailPageViewModal objects that need both an AppRepositry and an AppDatabase: get
 * pulls one of each from the stored providers at call time and passes them to newInstance, so
 * every call yields a new view model.
 */
package com.cymero.my.viewmodals;

import com.cymero.my.data.AppRepositry;
import com.cymero.my.data.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductDetailPageViewModal_Factory implements Factory<ProductDetailPageViewModal> {
  /**
   * Like dbProvider, read on every get call, so whether repository or database instances are
   * shared depends on how their providers are scoped.
   */
  private final Provider<AppRepositry> repositoryProvider;

  private final Provider<AppDatabase> dbProvider;

  public ProductDetailPageViewModal_Factory(Provider<AppRepositry> repositoryProvider,
      Provider<AppDatabase> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ProductDetailPageViewModal get() {
    // The repository is fetched before the database, matching the constructor's parameter order;
    // both providers are hit once per call.
    return newInstance(repositoryProvider.get(), dbProvider.get());
  }

  public static ProductDetailPageViewModal_Factory create(Provider<AppRepositry> repositoryProvider,
      Provider<AppDatabase> dbProvider) {
    return new ProductDetailPageViewModal_Factory(repositoryProvider, dbProvider);
  }

  public static ProductDetailPageViewModal newInstance(AppRepositry repository, AppDatabase db) {
    return new ProductDetailPageViewModal(repository, db);
  }
}
