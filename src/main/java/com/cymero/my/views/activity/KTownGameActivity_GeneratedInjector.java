/*
 * Component contract for performing member injection on a KTownGameActivity instance.
 */
package com.cymero.my.views.activity;

public interface KTownGameActivity_GeneratedInjector {
  void injectKTownGameActivity(KTownGameActivity kTownGameActivity);
}
