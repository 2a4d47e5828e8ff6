/*
 * Component contract for performing member injection on a ResetPasswordActivity instance.
 */
package com.cymero.my.views.activity;

public interface ResetPasswordActivity_GeneratedInjector {
  void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);
}
