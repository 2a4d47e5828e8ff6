/*
 * A callback with no arguments; calling it has no effect.
 */
package com.cymero.my.views.activity

internal object CheckOutActivityGetOnLoadOpenCloseTimeV2Closure2 : () -> Unit {
    override fun invoke() {
        // intentionally empty
    }
}
