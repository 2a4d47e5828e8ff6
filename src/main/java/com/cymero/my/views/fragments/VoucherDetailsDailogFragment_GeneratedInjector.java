/*
 * A fragment component implements this, letting one call fill VoucherDetailsDailogFragment's
 * injected fields.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects VoucherDetailsDailogFragment's fields through this entry point.
 */
public interface VoucherDetailsDailogFragment_GeneratedInjector {
  void injectVoucherDetailsDailogFragment(VoucherDetailsDailogFragment voucherDetailsDailogFragment);
}
