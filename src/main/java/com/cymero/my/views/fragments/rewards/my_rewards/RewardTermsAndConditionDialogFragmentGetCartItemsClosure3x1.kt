/*
 * Defines a suspend function taking a CoroutineScope that passes the cart query data, the
 * fragment's context and its productViewModel to syncCartToLocalDB.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import com.cymero.my.GetCartQuery
import com.cymero.my.utills.syncCartToLocalDB
import kotlinx.coroutines.CoroutineScope

// Copies the fetched cart into the local database.
internal class RewardTermsAndConditionDialogFragmentGetCartItemsClosure3x1(
    private val data: GetCartQuery.Data,
    private val fragment: RewardTermsAndConditionDialogFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // requireContext throws if the fragment is detached when this coroutine body runs.
        syncCartToLocalDB(data,fragment.requireContext(),fragment.productViewModel)
    }
}
