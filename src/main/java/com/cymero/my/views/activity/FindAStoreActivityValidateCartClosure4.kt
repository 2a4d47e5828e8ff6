/*
 * Stateless no-op callback that accepts a String and ignores it.
 */
package com.cymero.my.views.activity

internal object FindAStoreActivityValidateCartClosure4 : (String) -> Unit {
  override fun invoke(value: String) {
    // Intentionally does nothing
  }
}
