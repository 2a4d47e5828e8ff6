/*
 * A suspending callback that receives a coroutine scope and hands stored cart query data, the
 * activity and its productDetailPageViewModal to syncCartToLocalDB.
 */
package com.cymero.my.views.fragments

import com.cymero.my.GetCartQuery
import com.cymero.my.utills.syncCartToLocalDB
import kotlinx.coroutines.CoroutineScope

/**
 * Both values are fixed at construction, so repeated invocations sync the same data snapshot.
 */
internal class VoucherAndPromoCodeActivityGetMyCartsInitialClosure3x1(
    private val data: GetCartQuery.Data,
    private val activity: VoucherAndPromoCodeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncCartToLocalDB(data, activity, activity.productDetailPageViewModal)
    }
}
