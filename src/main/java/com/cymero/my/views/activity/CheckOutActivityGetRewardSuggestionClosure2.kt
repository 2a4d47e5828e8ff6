/*
 * A callback with no arguments; its invoke leaves everything unchanged.
 */
package com.cymero.my.views.activity

internal object CheckOutActivityGetRewardSuggestionClosure2 : () -> Unit {
    override fun invoke() {
        // intentionally empty
    }
}
