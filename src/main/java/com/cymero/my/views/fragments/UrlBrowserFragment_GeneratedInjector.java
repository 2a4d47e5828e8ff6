/*
 * The implementing component sets the injected members of the UrlBrowserFragment passed to this
 * single method.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects UrlBrowserFragment's fields through this entry point.
 */
public interface UrlBrowserFragment_GeneratedInjector {
  void injectUrlBrowserFragment(UrlBrowserFragment urlBrowserFragment);
}
