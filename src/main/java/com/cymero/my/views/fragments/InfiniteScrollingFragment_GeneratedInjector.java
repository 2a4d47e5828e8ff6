/*
 * Hilt's fragment component implements this single method to fill InfiniteScrollingFragment's
 * injected fields.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects InfiniteScrollingFragment's fields through this entry point.
 */
public interface InfiniteScrollingFragment_GeneratedInjector {
  void injectInfiniteScrollingFragment(InfiniteScrollingFragment infiniteScrollingFragment);
}
