/*
 * Component contract for performing member injection on a HomeActivity instance.
 */
package com.cymero.my.views.activity;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
