/*
 * Builds a fresh shimmer adapter of the promotion screen item type on every call.
 */
package com.cymero.my.views.activity

import com.cymero.my.views.adapter.ShimmerAdapter

internal object PromotionsActivityShimmerAdapterClosure2 : Function0<ShimmerAdapter> {
    override fun invoke() = ShimmerAdapter(ShimmerAdapter.Companion.Type.TYPE_PROMOTION_SCREEN_ITEM)
}
