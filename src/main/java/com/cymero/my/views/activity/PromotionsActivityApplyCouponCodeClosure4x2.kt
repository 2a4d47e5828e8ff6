/*
 * Zero-argument callback that, when invoked, calls getMyCarts on the held activity and does
 * nothing else.
 */
package com.cymero.my.views.activity

internal class PromotionsActivityApplyCouponCodeClosure4x2(
    private val activity: PromotionsActivity,
) : () -> Unit {
    override fun invoke() {
        activity.getMyCarts()
    }
}
