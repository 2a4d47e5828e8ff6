/*
 * A singleton zero-argument callback whose invocation does nothing and returns Unit.
 */
package com.cymero.my.views.fragments

object VoucherAndPromoCodeActivityGetCouponDetailsClosure : () -> Unit {
    // No-op callback
    override fun invoke() {
    }
}
