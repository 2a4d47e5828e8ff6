/*
 * Suspends collecting the home view model's promotion filter state, passing each value to a
 * collector bound to the activity.
 */
package com.cymero.my.views.activity

import kotlinx.coroutines.CoroutineScope

internal class PromotionsActivityInitViewClosure6x1(
    private val activity: PromotionsActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModelHome.promotionFilterState.collect(PromotionsActivityInitViewClosure6x1x1(activity))
    }
}
