/*
 * A callback that accepts a string and ignores it.
 */
package com.cymero.my.views.activity

internal object CheckOutActivityGetOnLoadOpenCloseTimeV2Closure4 : (String) -> Unit {
    override fun invoke(it: String) {
        // intentionally empty
    }
}
