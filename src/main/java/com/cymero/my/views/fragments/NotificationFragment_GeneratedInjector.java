/*
 * Hilt's fragment component implements this single method to fill NotificationFragment's injected
 * fields.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects NotificationFragment's fields through this entry point.
 */
public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
