/*
 * Hilt_FindAStoreBottomFragment casts its generated component to this type and calls it once on
 * attach.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects FindAStoreBottomFragment's fields through this entry point.
 */
public interface FindAStoreBottomFragment_GeneratedInjector {
  void injectFindAStoreBottomFragment(FindAStoreBottomFragment findAStoreBottomFragment);
}
