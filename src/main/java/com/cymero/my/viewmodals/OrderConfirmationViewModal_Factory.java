/*
 * Builds OrderConfirmationViewModal objects for the dependency graph: get asks the stored provider
 * for an AppRepositry at call time and passes it to newInstance, so every call yields a new view
 * model.
 */
package com.cymero.my.viewmodals;

import com.cymero.my.data.AppRepositry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderConfirmationViewModal_Factory implements Factory<OrderConfirmationViewModal> {
  /**
   * Read on each get call rather than once in the constructor, so the repository's own scoping
   * decides whether instances are shared.
   */
  private final Provider<AppRepositry> repositoryProvider;

  public OrderConfirmationViewModal_Factory(Provider<AppRepositry> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderConfirmationViewModal get() {
    return newInstance(repositoryProvider.get());
  }

  public static OrderConfirmationViewModal_Factory create(
      Provider<AppRepositry> repositoryProvider) {
    return new OrderConfirmationViewModal_Factory(repositoryProvider);
  }

  public static OrderConfirmationViewModal newInstance(AppRepositry repository) {
    return new OrderConfirmationViewModal(repository);
  }
}
