/*
 * A suspend block that passes the fetched cart query data, the activity and its view model to
 * syncCartToLocalDB. It must run inside a coroutine.
 */
package com.cymero.my.views.activity

import com.cymero.my.GetCartQuery
import com.cymero.my.utills.syncCartToLocalDB
import kotlinx.coroutines.CoroutineScope

class ProductDetailPageActivityGetCartItemsClosure3x1(
    private val it: GetCartQuery.Data,
    private val activity: ProductDetailPageActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncCartToLocalDB(it, activity, activity.viewModel)
    }
}
