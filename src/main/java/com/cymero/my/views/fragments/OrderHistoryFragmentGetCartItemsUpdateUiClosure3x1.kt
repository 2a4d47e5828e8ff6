/*
 * A suspend callback that runs in a coroutine and passes the cart query result, the fragment's
 * context and its viewModelProduct to syncCartToLocalDB. requireContext throws if the fragment is
 * not attached when it runs.
 */
package com.cymero.my.views.fragments

import com.cymero.my.GetCartQuery
import com.cymero.my.utills.syncCartToLocalDB
import kotlinx.coroutines.CoroutineScope

internal class OrderHistoryFragmentGetCartItemsUpdateUiClosure3x1(
    private val data: GetCartQuery.Data,
    private val fragment: OrderHistoryFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        syncCartToLocalDB(data, fragment.requireContext(), fragment.viewModelProduct)
    }
}
