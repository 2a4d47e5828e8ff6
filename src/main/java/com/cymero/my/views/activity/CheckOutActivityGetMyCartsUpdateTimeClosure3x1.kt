/*
 * A suspending block for a coroutine launch that passes the fetched cart data, the activity and
 * its product view model to syncCartToLocalDB.
 */
package com.cymero.my.views.activity

import com.cymero.my.GetCartQuery
import com.cymero.my.utills.syncCartToLocalDB
import kotlinx.coroutines.CoroutineScope

internal class CheckOutActivityGetMyCartsUpdateTimeClosure3x1(
    private val data: GetCartQuery.Data,
    private val activity: CheckOutActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncCartToLocalDB(
            data,
            activity,
            activity.viewModalProduct
        )
    }
}
