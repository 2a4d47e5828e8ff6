/*
 * Uses the recommendation state's hasSensei and hasPWP flags to choose whether the first checkout
 * section shows the recommended layout or the PWP layout.
 */
package com.cymero.my.views.activity

import android.view.View

import kotlinx.coroutines.CoroutineScope

class CheckOutActivityBindObserversClosure1x1x3(private val activity: CheckOutActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.checkoutViewModal.recommendationState.collect { value ->

            if (value.hasSensei && value.hasPWP) {
                activity.binding.layoutSectionOne?.recommandedLayout?.visibility = View.VISIBLE
                activity.binding.layoutSectionOne?.relativePwp?.visibility = View.GONE
            } else {
                if (value.hasSensei) {
                    activity.binding.layoutSectionOne?.recommandedLayout?.visibility = View.VISIBLE
                    activity.binding.layoutSectionOne?.relativePwp?.visibility = View.GONE
                }
                // When both flags are false, neither branch runs, so both views keep the
                // visibility they already had.
                if (value.hasPWP) {
                    activity.binding.layoutSectionOne?.relativePwp?.visibility = View.VISIBLE
                    activity.binding.layoutSectionOne?.recommandedLayout?.visibility = View.GONE
                }
            }
        }
    }

}
