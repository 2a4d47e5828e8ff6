/*
 * Component contract for performing member injection on a CreateAccountActivity instance.
 */
package com.cymero.my.views.activity;

public interface CreateAccountActivity_GeneratedInjector {
  void injectCreateAccountActivity(CreateAccountActivity createAccountActivity);
}
