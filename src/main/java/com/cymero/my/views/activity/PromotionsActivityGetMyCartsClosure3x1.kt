/*
 * Suspending block that ignores the coroutine scope it receives and passes the captured cart query
 * data, the activity and the activity's productDetailPageViewModal to syncCartToLocalDB.
 */
package com.cymero.my.views.activity

import com.cymero.my.GetCartQuery
import com.cymero.my.utills.syncCartToLocalDB
import kotlinx.coroutines.CoroutineScope

internal class PromotionsActivityGetMyCartsClosure3x1(
    private val data: GetCartQuery.Data,
    private val activity: PromotionsActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncCartToLocalDB(data, activity, activity.productDetailPageViewModal)
    }
}
