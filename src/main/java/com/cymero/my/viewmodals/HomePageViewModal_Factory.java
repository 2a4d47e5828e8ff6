/*
 * Builds HomePageViewModal for Dagger from an AppRepositry provider; get() resolves the repository
 * and passes it to newInstance, so each call yields a new view model.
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
public final class HomePageViewModal_Factory implements Factory<HomePageViewModal> {
  // Read on every get(), so each view model receives whatever this provider returns at that
  // moment.
  private final Provider<AppRepositry> repositoryProvider;

  public HomePageViewModal_Factory(Provider<AppRepositry> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomePageViewModal get() {
    return newInstance(repositoryProvider.get());
  }

  // Returns a new factory on each call; unlike the no-argument factories, no shared instance is
  // kept.
  public static HomePageViewModal_Factory create(Provider<AppRepositry> repositoryProvider) {
    return new HomePageViewModal_Factory(repositoryProvider);
  }

  public static HomePageViewModal newInstance(AppRepositry repository) {
    return new HomePageViewModal(repository);
  }
}
