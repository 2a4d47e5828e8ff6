/*
 * Has the shape of a coroutine block taking a CoroutineScope; invoke ignores that scope and hands
 * the stored cart data, the fragment's context and view model to syncCartToLocalDB.
 */
package com.cymero.my.views.fragments

import com.cymero.my.GetCartQuery
import com.cymero.my.utills.syncCartToLocalDB

import kotlinx.coroutines.CoroutineScope

// Copies the fetched cart into the local database.
class CartFragmentsGetMyCartsBreakfastClosure3x1(
    private val it: GetCartQuery.Data,
    private val cartFragments: CartFragments
) : suspend (CoroutineScope) -> Unit {

    /**
     * requireContext throws if the fragment is no longer attached when this runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        syncCartToLocalDB(it, cartFragments.requireContext(), cartFragments.productDetailPageViewModal)
    }
}
