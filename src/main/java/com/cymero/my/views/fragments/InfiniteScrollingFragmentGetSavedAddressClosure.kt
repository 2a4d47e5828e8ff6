/*
 * Callback that hides the fragment's loading indicator when invoked.
 */
package com.cymero.my.views.fragments

class InfiniteScrollingFragmentGetSavedAddressClosure(
    private val fragment: InfiniteScrollingFragment
) : () -> Unit {
    override fun invoke() {
        fragment.hideLoading()
    }
}
