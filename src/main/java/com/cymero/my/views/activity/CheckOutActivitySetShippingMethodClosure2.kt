/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.cymero.my.views.activity

internal object CheckOutActivitySetShippingMethodClosure2 : () -> Unit {
    override fun invoke() = Unit
}
