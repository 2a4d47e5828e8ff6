/*
 * No-op callback: invoking it does nothing and simply returns Unit.
 */
package com.cymero.my.views.fragments

internal object InfiniteScrollingFragmentUpdateMenuItemsClosure : (() -> Unit) {
    override fun invoke() {}
}
