package com.cymero.my.views.fragments

/**
 * Stateless no-op callback whose invoke does nothing at all.
 */
object InfiniteScrollingFragmentGetAllCartItemsFromDBClosure2 : () -> Unit {
    override fun invoke() {
    }
}
