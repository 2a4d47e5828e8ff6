/*
 * A single shared instance of type () -> Unit whose invoke has no effect.
 */
package com.cymero.my.views.activity

// No-op callback
internal object OrderConfirmationActivityValidateCartClosure2 : () -> Unit {
    override fun invoke() {
    }
}
