/*
 * A factory that returns a ShimmerAdapter set up for the shortcut bubble layout type.
 */
package com.cymero.my.views.fragments

import com.cymero.my.views.adapter.ShimmerAdapter

internal object HomeFragmentShortcutBubbleShimmerAdapterClosure2 : () -> ShimmerAdapter {
    override fun invoke(): ShimmerAdapter = ShimmerAdapter(ShimmerAdapter.Companion.Type.TYPE_SHORT_CUT_BUBBLE)

}
