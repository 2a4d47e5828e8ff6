/*
 * Creates SelfCollectStoreBookMarkViewModal instances from one repository provider. get() asks the
 * provider for an AppRepositry and hands it to newInstance. create() wraps a given provider in a
 * new factory that Dagger can hold.
 */
package com.cymero.my.viewmodals;

import com.cymero.my.data.AppRepositry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelfCollectStoreBookMarkViewModal_Factory implements Factory<SelfCollectStoreBookMarkViewModal> {
  private final Provider<AppRepositry> repositoryProvider;

  public SelfCollectStoreBookMarkViewModal_Factory(Provider<AppRepositry> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelfCollectStoreBookMarkViewModal get() {
    // A fresh view model results from every call, and the repository is fetched from the provider
    // each time.
    return newInstance(repositoryProvider.get());
  }

  public static SelfCollectStoreBookMarkViewModal_Factory create(
      Provider<AppRepositry> repositoryProvider) {
    return new SelfCollectStoreBookMarkViewModal_Factory(repositoryProvider);
  }

  public static SelfCollectStoreBookMarkViewModal newInstance(AppRepositry repository) {
    return new SelfCollectStoreBookMarkViewModal(repository);
  }
}
