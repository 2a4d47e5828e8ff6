package com.cymero.my.views.fragments

/**
 * Callback for setting the billing address where no follow-up action is needed.
 */
internal object CartFragmentsSetBillingAddressClosure6 : () -> Unit {
  override fun invoke() {
    // no need to do anything
  }
}
