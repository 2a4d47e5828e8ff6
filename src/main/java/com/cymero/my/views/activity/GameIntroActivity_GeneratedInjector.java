/*
 * Component contract for performing member injection on a GameIntroActivity instance.
 */
package com.cymero.my.views.activity;

public interface GameIntroActivity_GeneratedInjector {
  void injectGameIntroActivity(GameIntroActivity gameIntroActivity);
}
