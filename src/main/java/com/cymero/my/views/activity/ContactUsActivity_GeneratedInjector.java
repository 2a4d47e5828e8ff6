/*
 * Component contract for performing member injection on a ContactUsActivity instance.
 */
package com.cymero.my.views.activity;

public interface ContactUsActivity_GeneratedInjector {
  void injectContactUsActivity(ContactUsActivity contactUsActivity);
}
