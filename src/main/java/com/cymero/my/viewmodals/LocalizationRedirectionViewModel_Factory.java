/*
 * Creates LocalizationRedirectionViewModel for Dagger from an Application provider; get() fetches
 * the Application and passes it to newInstance, building a new view model per call.
 */
package com.cymero.my.viewmodals;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalizationRedirectionViewModel_Factory implements Factory<LocalizationRedirectionViewModel> {
  // Held unresolved, so the Application is looked up on each get() rather than when the factory is
  // constructed.
  private final Provider<Application> applicationProvider;

  public LocalizationRedirectionViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocalizationRedirectionViewModel get() {
    return newInstance(applicationProvider.get());
  }

  // Always builds a new factory; no singleton is kept because each factory carries its own
  // provider.
  public static LocalizationRedirectionViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new LocalizationRedirectionViewModel_Factory(applicationProvider);
  }

  // Builds the view model directly from a given Application, bypassing the provider.
  public static LocalizationRedirectionViewModel newInstance(Application application) {
    return new LocalizationRedirectionViewModel(application);
  }
}
