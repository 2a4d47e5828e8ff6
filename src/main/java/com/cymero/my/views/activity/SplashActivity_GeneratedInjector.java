/*
 * Component contract for performing member injection on a SplashActivity instance.
 */
package com.cymero.my.views.activity;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
