/*
 * Component contract for performing member injection on a MigrateUserOtpActivity instance.
 */
package com.cymero.my.views.activity;

public interface MigrateUserOtpActivity_GeneratedInjector {
  void injectMigrateUserOtpActivity(MigrateUserOtpActivity migrateUserOtpActivity);
}
