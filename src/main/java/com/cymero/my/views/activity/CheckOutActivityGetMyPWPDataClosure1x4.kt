/*
 * Handles a PWP query error: hides the shimmer and the PWP section and reports no recommendation,
 * whatever the message says.
 */
package com.cymero.my.views.activity

import android.view.View

internal class CheckOutActivityGetMyPWPDataClosure1x4(
    private val activity: CheckOutActivity
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        activity.hidePWPShimmerLoading()
        activity.binding.layoutSectionOne?.relativePwp?.visibility = View.GONE
        activity.checkoutViewModal.updateHasPWPRecommendation(false)
    }
}
