package com.cymero.my.views.fragments

/**
 * Accepts a nullable message and performs no action.
 */
object InfiniteScrollingFragmentGetCartItemsUpdateUiClosure4 : (String?) -> Unit {
    override fun invoke(it: String?) {
    }
}
