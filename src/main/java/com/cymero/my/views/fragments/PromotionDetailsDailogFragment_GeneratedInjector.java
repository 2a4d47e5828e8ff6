/*
 * Declares the single call through which PromotionDetailsDailogFragment receives its injected
 * members from the implementing component.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects PromotionDetailsDailogFragment's fields through this entry point.
 */
public interface PromotionDetailsDailogFragment_GeneratedInjector {
  void injectPromotionDetailsDailogFragment(PromotionDetailsDailogFragment promotionDetailsDailogFragment);
}
