/*
 * Stateless no-op callback whose invoke does nothing at all.
 */
package com.cymero.my.views.fragments

object InfiniteScrollingFragmentGetTopLevelCategoryClosure2 : () -> Unit {
    override fun invoke() {
    }
}
