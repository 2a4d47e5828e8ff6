/*
 * Suspend lambda object that, when a coroutine invokes it, passes the captured cart data, the
 * activity and the activity's viewModel to syncCartToLocalDB.
 */
package com.cymero.my.views.activity

import com.cymero.my.GetCartQuery
import com.cymero.my.utills.syncCartToLocalDB
import kotlinx.coroutines.CoroutineScope

// Writes the validated cart to the local database
internal class ProductDetailPageActivityGetCartItemsValidateClosure3x1(
    private val data: GetCartQuery.Data,
    private val activity: ProductDetailPageActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncCartToLocalDB(data, activity, activity.viewModel)
    }
}
