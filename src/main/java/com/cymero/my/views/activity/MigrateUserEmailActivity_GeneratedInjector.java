/*
 * Component contract for performing member injection on a MigrateUserEmailActivity instance.
 */
package com.cymero.my.views.activity;

public interface MigrateUserEmailActivity_GeneratedInjector {
  void injectMigrateUserEmailActivity(MigrateUserEmailActivity migrateUserEmailActivity);
}
