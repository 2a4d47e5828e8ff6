package com.cymero.my.views.fragments

/**
 * Stateless no-op callback whose invoke does nothing at all.
 */
object InfiniteScrollingFragmentGetCartItemsUpdateUiClosure2: () -> Unit {
    override fun invoke() {
    }
}
