/*
 * A callback with no arguments; invoking it has no effect.
 */
package com.cymero.my.views.activity

internal object CheckOutActivityInitConfigClosure2 : () -> Unit {
    override fun invoke() {
        // intentionally empty
    }
}
