package com.cymero.my.views.fragments

/**
 * A no-argument callback that holds the fragment and starts a reorder by calling its callReorder
 * each time it runs.
 */
internal class OrderHistoryFragmentOnClickReOrderClosure2x1(
    private val fragment: OrderHistoryFragment
) : () -> Unit {
    override fun invoke() = fragment.callReorder()
}
