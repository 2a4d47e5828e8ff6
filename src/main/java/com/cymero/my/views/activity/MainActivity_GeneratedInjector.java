/*
 * Component contract for performing member injection on a MainActivity instance.
 */
package com.cymero.my.views.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
