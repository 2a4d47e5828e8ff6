/*
 * A callback with no arguments; invoking it performs no action.
 */
package com.cymero.my.views.activity

internal object CheckOutActivityGetRazorPaymentInfoClosure2 : () -> Unit {
    override fun invoke() {
        // intentionally empty
    }
}
