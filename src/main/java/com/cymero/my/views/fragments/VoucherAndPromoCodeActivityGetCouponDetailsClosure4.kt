/*
 * A singleton string callback that writes each received message to Timber's debug log.
 */
package com.cymero.my.views.fragments

import timber.log.Timber

object VoucherAndPromoCodeActivityGetCouponDetailsClosure4 : (String) -> Unit {
    override fun invoke(it: String) {
        Timber.d("Birthday Coupon Error===$it")
    }
}
