/*
 * A factory that returns a new ShimmerAdapter with its default constructor.
 */
package com.cymero.my.views.fragments

import com.cymero.my.views.adapter.ShimmerAdapter

internal object HomeFragmentShimmerAdapterClosure2 : () -> ShimmerAdapter {
    override fun invoke(): ShimmerAdapter = ShimmerAdapter()

}
