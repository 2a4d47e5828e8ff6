/*
 * Dagger factory that creates a CheckoutViewModal from a repository provider. Each create() yields
 * a new factory, and each get() builds a new ViewModel with a repository freshly obtained from the
 * provider.
 */
package com.cymero.my.viewmodals;

import com.cymero.my.data.AppRepositry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutViewModal_Factory implements Factory<CheckoutViewModal> {
  private final Provider<AppRepositry> repositoryProvider;

  public CheckoutViewModal_Factory(Provider<AppRepositry> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckoutViewModal get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckoutViewModal_Factory create(Provider<AppRepositry> repositoryProvider) {
    return new CheckoutViewModal_Factory(repositoryProvider);
  }

  /**
   * Static constructor path that get() delegates to; callers can use it without a factory.
   */
  public static CheckoutViewModal newInstance(AppRepositry repository) {
    return new CheckoutViewModal(repository);
  }
}
