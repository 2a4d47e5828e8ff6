package com.cymero.my.views.fragments

/**
 * Stateless no-op callback; invoking it has no effect.
 */
object InfiniteScrollingFragmentGetCartItemsUpdateUiClosure : () -> Unit {
    override fun invoke() {
    }
}
