/*
 * One method: the implementing component fills the injected members of the
 * SelfCollectStoreFragment passed to it.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects SelfCollectStoreFragment's fields through this entry point.
 */
public interface SelfCollectStoreFragment_GeneratedInjector {
  void injectSelfCollectStoreFragment(SelfCollectStoreFragment selfCollectStoreFragment);
}
