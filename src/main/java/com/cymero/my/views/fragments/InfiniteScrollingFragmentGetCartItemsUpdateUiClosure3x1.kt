package com.cymero.my.views.fragments

import com.cymero.my.GetCartQuery
import com.cymero.my.utills.syncCartToLocalDB
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending callback that writes the fetched cart data to the local database with
 * syncCartToLocalDB, passing the fragment's context and product view model.
 */
class InfiniteScrollingFragmentGetCartItemsUpdateUiClosure3x1(
    private val data: GetCartQuery.Data,
    private val fragment: InfiniteScrollingFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // requireContext throws if the fragment is no longer attached at this point.
        syncCartToLocalDB(data, fragment.requireContext(), fragment.viewModelProduct)
    }
}
