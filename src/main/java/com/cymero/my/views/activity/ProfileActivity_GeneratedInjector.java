/*
 * Component contract for performing member injection on a ProfileActivity instance.
 */
package com.cymero.my.views.activity;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
