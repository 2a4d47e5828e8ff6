/*
 * Builds MenuViewModal for Dagger: get() takes an AppRepositry from the stored provider and passes
 * it to newInstance, so each call returns a new view model.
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
public final class MenuViewModal_Factory implements Factory<MenuViewModal> {
  // Resolved on each get(), never at construction.
  private final Provider<AppRepositry> repositoryProvider;

  public MenuViewModal_Factory(Provider<AppRepositry> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MenuViewModal get() {
    return newInstance(repositoryProvider.get());
  }

  // New factory per call; no shared instance is kept because each factory wraps its own provider.
  public static MenuViewModal_Factory create(Provider<AppRepositry> repositoryProvider) {
    return new MenuViewModal_Factory(repositoryProvider);
  }

  public static MenuViewModal newInstance(AppRepositry repository) {
    return new MenuViewModal(repository);
  }
}
