/*
 * Accepts the shipping address mutation result and does nothing with it.
 */
package com.cymero.my.views.fragments

import com.cymero.my.SetShippingAddressMutation

internal object CartFragmentsSetShippingAddressClosure4 : (SetShippingAddressMutation.Data) -> Unit {
  override fun invoke(it: SetShippingAddressMutation.Data) {
    // no need to do anything
  }
}
