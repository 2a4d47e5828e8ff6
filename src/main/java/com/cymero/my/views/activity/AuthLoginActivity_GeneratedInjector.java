/*
 * Component contract for performing member injection on an AuthLoginActivity instance.
 */
package com.cymero.my.views.activity;

public interface AuthLoginActivity_GeneratedInjector {
  void injectAuthLoginActivity(AuthLoginActivity authLoginActivity);
}
