/*
 * Hilt's component implements this method to fill PaymentMethodsFragment's injected fields.
 */
package com.cymero.my.views.f;

/**
 * Hilt injects PaymentMethodsFragment's fields through this entry point.
 */
public interface PaymentMethodsFragment_GeneratedInjector {
  void injectPaymentMethodsFragment(PaymentMethodsFragment paymentMethodsFragment);
}
