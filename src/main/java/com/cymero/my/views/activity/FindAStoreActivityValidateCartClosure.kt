/*
 * Stateless no-op callback; calling it changes nothing and returns Unit.
 */
package com.cymero.my.views.activity

internal object FindAStoreActivityValidateCartClosure : () -> Unit {
  override fun invoke() {
    // Intentionally does nothing
  }
}
