/*
 * No-op callback: calling it performs no work and returns Unit.
 */
package com.cymero.my.views.activity

internal object CheckOutActivityGetAllCartItemsFromDBClosure2 : () -> Unit {
  override fun invoke() {
  }
}
