/*
 * Suspending callback that ignores its scope and passes the held cart data, the fragment's context
 * and its viewModel to syncCartToLocalDB; requireContext throws if the fragment is detached when
 * it runs.
 */
package com.cymero.my.views.fragments

import com.cymero.my.GetCartQuery
import com.cymero.my.utills.syncCartToLocalDB
import kotlinx.coroutines.CoroutineScope

internal class PromotionDetailsDailogFragmentCallGetCartClosure3x1(
    private val data: GetCartQuery.Data,
    private val fragment: PromotionDetailsDailogFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncCartToLocalDB(data, fragment.requireContext(), fragment.viewModel)
    }
}
