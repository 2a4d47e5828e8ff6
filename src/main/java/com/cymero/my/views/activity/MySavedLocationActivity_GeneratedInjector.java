/*
 * Component contract for performing member injection on a MySavedLocationActivity instance.
 */
package com.cymero.my.views.activity;

public interface MySavedLocationActivity_GeneratedInjector {
  void injectMySavedLocationActivity(MySavedLocationActivity mySavedLocationActivity);
}
