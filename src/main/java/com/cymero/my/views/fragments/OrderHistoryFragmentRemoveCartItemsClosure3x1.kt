/*
 * Zero-argument callback that runs fragment.callReorder() each time it is invoked.
 */
package com.cymero.my.views.fragments

internal class OrderHistoryFragmentRemoveCartItemsClosure3x1(private val fragment: OrderHistoryFragment) :
    Function0<Unit> {

    override fun invoke() {
        fragment.callReorder()
    }
}
