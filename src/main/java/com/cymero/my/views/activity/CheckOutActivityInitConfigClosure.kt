/*
 * A callback with no arguments whose invoke does nothing when called.
 */
package com.cymero.my.views.activity

internal object CheckOutActivityInitConfigClosure : () -> Unit {
    override fun invoke() {
        // intentionally empty
    }
}
