/*
 * Produces SelfCollectViewModal objects for injection. get() resolves one AppRepositry from the
 * stored provider and builds the view model through newInstance. create() is the static
 * constructor path.
 */
package com.cymero.my.viewmodals;

import com.cymero.my.data.AppRepositry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelfCollectViewModal_Factory implements Factory<SelfCollectViewModal> {
  private final Provider<AppRepositry> repositoryProvider;

  public SelfCollectViewModal_Factory(Provider<AppRepositry> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelfCollectViewModal get() {
    // No caching happens here, so each call constructs another view model.
    return newInstance(repositoryProvider.get());
  }

  public static SelfCollectViewModal_Factory create(Provider<AppRepositry> repositoryProvider) {
    return new SelfCollectViewModal_Factory(repositoryProvider);
  }

  public static SelfCollectViewModal newInstance(AppRepositry repository) {
    return new SelfCollectViewModal(repository);
  }
}
