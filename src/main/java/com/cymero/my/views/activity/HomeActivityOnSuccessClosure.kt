/*
 * Suspend block run inside a coroutine scope that writes the fetched cart data into local storage
 * through syncCartToLocalDB, using the activity's viewModelProduct. Only after that call returns
 * does it switch to the main dispatcher to refresh the activity's menu items.
 */
package com.cymero.my.views.activity

import com.cymero.my.GetCartQuery
import com.cymero.my.utills.syncCartToLocalDB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomeActivityOnSuccessClosure internal constructor(
    private val data: GetCartQuery.Data,
    private val activity: HomeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncCartToLocalDB(data, activity, activity.viewModelProduct)
        // Menu views must be refreshed on the main thread
        withContext(Dispatchers.Main) {
            activity.updateMenuItems()
        }
    }
}
