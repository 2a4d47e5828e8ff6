/*
 * Supplier that builds a new shimmer adapter of the reorder type on every invocation.
 */
package com.cymero.my.views.fragments

import com.cymero.my.views.adapter.ShimmerAdapter

internal object HomeFragmentReorderShimmerAdapterClosure2 : Function0<ShimmerAdapter> {

    override fun invoke(): ShimmerAdapter =
        ShimmerAdapter(ShimmerAdapter.Companion.Type.TYPE_REORDER)
}
