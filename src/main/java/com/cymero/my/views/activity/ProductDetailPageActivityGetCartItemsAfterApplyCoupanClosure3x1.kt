package com.cymero.my.views.activity

import com.cymero.my.GetCartQuery
import com.cymero.my.utills.syncCartToLocalDB
import kotlinx.coroutines.CoroutineScope

// Writes the cart returned after applying a coupon to the local database
internal class ProductDetailPageActivityGetCartItemsAfterApplyCoupanClosure3x1(
    private val data: GetCartQuery.Data,
    private val activity: ProductDetailPageActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the activity supplies both the context and the view model for
     * the sync.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        syncCartToLocalDB(data, activity, activity.viewModel)
    }
}
