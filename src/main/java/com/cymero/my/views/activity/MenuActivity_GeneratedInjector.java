/*
 * Component contract for performing member injection on a MenuActivity instance.
 */
package com.cymero.my.views.activity;

public interface MenuActivity_GeneratedInjector {
  void injectMenuActivity(MenuActivity menuActivity);
}
