package com.cymero.my.views.fragments

/**
 * No-op callback that accepts a nullable string and ignores it.
 */
object InfiniteScrollingFragmentGetCartItemsClosure4 : (String?) -> Unit {
    override fun invoke(it: String?) {
    }
}
