package com.cymero.my.views.activity

/**
 * Error callback; the message it receives is dropped without any user feedback.
 */
internal object PromotionsActivityGetAppliedCouponClosure4 : (String?) -> Unit {
    override fun invoke(p1: String?) { /* the message is ignored */ }
}
