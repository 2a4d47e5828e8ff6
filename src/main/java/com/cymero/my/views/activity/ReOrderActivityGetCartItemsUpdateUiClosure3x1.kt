/*
 * Suspending block that hands the fetched GetCartQuery data, the ReOrderActivity and that
 * activity's viewModel, read when invoked, to syncCartToLocalDB, without passing on its
 * CoroutineScope.
 */
package com.cymero.my.views.activity

import com.cymero.my.GetCartQuery
import com.cymero.my.utills.syncCartToLocalDB
import kotlinx.coroutines.CoroutineScope

internal class ReOrderActivityGetCartItemsUpdateUiClosure3x1(
    private val data: GetCartQuery.Data,
    private val activity: ReOrderActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncCartToLocalDB(
            data,
            activity,
            activity.viewModel
        )
    }
}
