package com.cymero.my.views.activity

/**
 * Callback with no work to do; a single shared instance is enough.
 */
internal object PromotionsActivityGetAppliedCouponClosure : () -> Unit {
    override fun invoke() { /* nothing to do for this callback */ }
}
