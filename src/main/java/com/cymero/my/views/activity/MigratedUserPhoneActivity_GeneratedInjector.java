/*
 * Component contract for performing member injection on a MigratedUserPhoneActivity instance.
 */
package com.cymero.my.views.activity;

public interface MigratedUserPhoneActivity_GeneratedInjector {
  void injectMigratedUserPhoneActivity(MigratedUserPhoneActivity migratedUserPhoneActivity);
}
