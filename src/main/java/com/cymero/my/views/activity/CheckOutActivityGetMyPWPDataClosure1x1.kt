/*
 * A callback that hides the PWP shimmer on the checkout activity.
 */
package com.cymero.my.views.activity

internal class CheckOutActivityGetMyPWPDataClosure1x1(
    private val activity: CheckOutActivity
) : () -> Unit {
    override fun invoke() {
        activity.hidePWPShimmerLoading()
    }
}
