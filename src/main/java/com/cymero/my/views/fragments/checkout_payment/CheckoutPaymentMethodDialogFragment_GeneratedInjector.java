/*
 * Hilt_CheckoutPaymentMethodDialogFragment.inject casts its fragment component to this type and
 * calls it once, on first attach.
 */
package com.cymero.my.views.fragments.checkout_payment;

/**
 * Hilt injects CheckoutPaymentMethodDialogFragment's fields through this entry point.
 */
public interface CheckoutPaymentMethodDialogFragment_GeneratedInjector {
  void injectCheckoutPaymentMethodDialogFragment(CheckoutPaymentMethodDialogFragment checkoutPaymentMethodDialogFragment);
}
