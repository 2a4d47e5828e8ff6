/*
 * Builds LocationViewModel for Dagger from an Application provider; each get() resolves the
 * Application and constructs a fresh view model through newInstance.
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
public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<Application> applicationProvider;

  // Stores the provider only; nothing is resolved until get() is called.
  public LocationViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationViewModel get() {
    return newInstance(applicationProvider.get());
  }

  // Static creation point; returns a new factory each time.
  public static LocationViewModel_Factory create(Provider<Application> applicationProvider) {
    return new LocationViewModel_Factory(applicationProvider);
  }

  public static LocationViewModel newInstance(Application application) {
    return new LocationViewModel(application);
  }
}
