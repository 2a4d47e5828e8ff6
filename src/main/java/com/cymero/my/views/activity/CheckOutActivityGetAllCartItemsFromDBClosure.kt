/*
 * Zero-argument function object whose invoke has an empty body, so calling it has no effect.
 */
package com.cymero.my.views.activity

internal object CheckOutActivityGetAllCartItemsFromDBClosure : () -> Unit {
  override fun invoke() {
  }
}
