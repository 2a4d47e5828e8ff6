/*
 * Zero-argument function object with an empty invoke; calling it changes nothing.
 */
package com.cymero.my.views.activity

internal object CheckOutActivityGetEGHLPaymentInfoClosure : () -> Unit {
  override fun invoke() {
  }
}
