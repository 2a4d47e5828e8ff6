/*
 * Zero-argument callback that, when invoked, calls removeOldApplyNewCoupon on the held activity
 * with the captured coupon code.
 */
package com.cymero.my.views.activity

internal class PromotionsActivityApplyCouponCodeClosure4x1(
    private val activity: PromotionsActivity,
    private val couponCode: String,
) : () -> Unit {
    override fun invoke() {
        activity.removeOldApplyNewCoupon(couponCode)
    }
}
