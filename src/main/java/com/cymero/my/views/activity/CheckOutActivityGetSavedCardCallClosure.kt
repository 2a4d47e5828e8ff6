/*
 * A callback with no arguments whose invoke does nothing at all.
 */
package com.cymero.my.views.activity

internal object CheckOutActivityGetSavedCardCallClosure : () -> Unit {
    override fun invoke() {
        // intentionally empty
    }
}
