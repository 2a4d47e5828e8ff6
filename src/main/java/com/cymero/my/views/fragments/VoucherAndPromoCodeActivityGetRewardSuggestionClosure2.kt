/*
 * A singleton zero-argument callback; calling it has no effect beyond returning Unit.
 */
package com.cymero.my.views.fragments

object VoucherAndPromoCodeActivityGetRewardSuggestionClosure2 : () -> Unit {
    // No-op callback
    override fun invoke() {
    }
}
