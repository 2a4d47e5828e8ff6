package com.cymero.my.views.fragments

/**
 * Callback for setting the shipping method where no follow-up action is needed.
 */
internal object CartFragmentsSetShippingMethodClosure : () -> Unit {
  override fun invoke() {
    // no need to do anything
  }
}
