/*
 * A callback with no arguments that performs no work when invoked.
 */
package com.cymero.my.views.activity

internal object CheckOutActivityGetSavedCardNotificationClosure : () -> Unit {
    override fun invoke() {
        // intentionally empty
    }
}
