/*
 * Dagger factory for ActivityLoginViewModel, which needs no dependencies. Each get() call builds a
 * fresh ViewModel, while create() returns one shared factory.
 */
package com.cymero.my.viewmodals;

import dagger.internal.Factory;

public final class ActivityLoginViewModel_Factory implements Factory<ActivityLoginViewModel> {
  @Override
  public ActivityLoginViewModel get() {
    return newInstance();
  }

  public static ActivityLoginViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityLoginViewModel newInstance() {
    return new ActivityLoginViewModel();
  }

  /**
   * The holder class is not initialized until create() first reads INSTANCE, so JVM class
   * initialization builds the singleton lazily and exactly once.
   */
  private static final class InstanceHolder {
    static final ActivityLoginViewModel_Factory INSTANCE = new ActivityLoginViewModel_Factory();
  }
}
