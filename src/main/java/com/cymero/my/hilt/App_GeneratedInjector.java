/*
 * Hilt_App casts its singleton component to this interface and calls injectApp once, during
 * onCreate.
 */
package com.cymero.my.hilt;

/**
 * Hilt injects App's fields through this entry point.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
