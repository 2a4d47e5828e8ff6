/*
 * A single method taking a VoucherAndPromoCodeActivity; the implementing component sets its
 * injected members.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects VoucherAndPromoCodeActivity's fields through this entry point.
 */
public interface VoucherAndPromoCodeActivity_GeneratedInjector {
  void injectVoucherAndPromoCodeActivity(VoucherAndPromoCodeActivity voucherAndPromoCodeActivity);
}
