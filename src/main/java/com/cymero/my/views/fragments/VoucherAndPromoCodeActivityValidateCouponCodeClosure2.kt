/*
 * A callback with no arguments whose invoke does nothing at all.
 */
package com.cymero.my.views.fragments

internal object VoucherAndPromoCodeActivityValidateCouponCodeClosure2 : () -> Unit {
    override fun invoke() {
        //ignore
    }

}
