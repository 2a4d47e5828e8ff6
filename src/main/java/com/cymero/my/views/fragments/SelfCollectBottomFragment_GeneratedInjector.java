/*
 * Its only method hands a SelfCollectBottomFragment to the implementing component, which sets its
 * injected members.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects SelfCollectBottomFragment's fields through this entry point.
 */
public interface SelfCollectBottomFragment_GeneratedInjector {
  void injectSelfCollectBottomFragment(SelfCollectBottomFragment selfCollectBottomFragment);
}
