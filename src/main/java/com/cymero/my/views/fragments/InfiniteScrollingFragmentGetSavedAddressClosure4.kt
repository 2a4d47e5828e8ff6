/*
 * Error callback that passes the message to onError, turning null into an empty string.
 */
package com.cymero.my.views.fragments

class InfiniteScrollingFragmentGetSavedAddressClosure4 (
    private val fragment: InfiniteScrollingFragment
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        fragment.onError(it ?: "")
    }
}
