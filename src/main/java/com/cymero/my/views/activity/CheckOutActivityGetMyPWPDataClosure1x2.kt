/*
 * A callback that shows the PWP shimmer only when shimmer is explicitly true; null or false does
 * nothing.
 */
package com.cymero.my.views.activity

internal class CheckOutActivityGetMyPWPDataClosure1x2(
    private val shimmer: Boolean?,
    private val activity: CheckOutActivity
) : () -> Unit {
    override fun invoke() {
        if (shimmer == true)
            activity.showPWPShimmerLoading()
    }
}
