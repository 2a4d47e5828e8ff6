package com.cymero.my.views.fragments

/**
 * Callback for setting the shipping address where no follow-up action is needed.
 */
internal object CartFragmentsSetShippingAddressClosure3 : () -> Unit {
  override fun invoke() {
    // no need to do anything
  }
}
