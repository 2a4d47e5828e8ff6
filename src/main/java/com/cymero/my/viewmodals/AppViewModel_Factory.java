/*
 * Dagger factory that builds an AppViewModel from an Application, a repository and a Gson, each
 * drawn from its own provider. Unlike the no-argument factories, create() makes a new factory on
 * every call rather than handing back a shared one.
 */
package com.cymero.my.viewmodals;

import android.app.Application;

import com.google.gson.Gson;
import com.cymero.my.data.AppRepositry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppViewModel_Factory implements Factory<AppViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<AppRepositry> repositoryProvider;

  private final Provider<Gson> gsonProvider;

  public AppViewModel_Factory(Provider<Application> appProvider,
      Provider<AppRepositry> repositoryProvider, Provider<Gson> gsonProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppViewModel get() {
    // Each get() queries all three providers again, in the order application, repository, Gson,
    // and passes the results to a new ViewModel.
    return newInstance(appProvider.get(), repositoryProvider.get(), gsonProvider.get());
  }

  public static AppViewModel_Factory create(Provider<Application> appProvider,
      Provider<AppRepositry> repositoryProvider, Provider<Gson> gsonProvider) {
    return new AppViewModel_Factory(appProvider, repositoryProvider, gsonProvider);
  }

  /**
   * Static builder that works without a factory instance; get() goes through it, so constructor
   * changes only need updating here.
   */
  public static AppViewModel newInstance(Application app, AppRepositry repository, Gson gson) {
    return new AppViewModel(app, repository, gson);
  }
}
