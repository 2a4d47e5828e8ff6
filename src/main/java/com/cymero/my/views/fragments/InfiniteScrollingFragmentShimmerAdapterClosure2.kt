/*
 * Each call builds a new ShimmerAdapter of the menu-screen item type, and the object itself holds
 * no state.
 */
package com.cymero.my.views.fragments

import com.cymero.my.views.adapter.ShimmerAdapter

object InfiniteScrollingFragmentShimmerAdapterClosure2 : () -> ShimmerAdapter {
    override operator fun invoke() =
        ShimmerAdapter(ShimmerAdapter.Companion.Type.TYPE_MENU_SCREEN_ITEM)
}
