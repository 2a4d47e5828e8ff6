/*
 * Callback that shows the fragment's loading indicator when invoked.
 */
package com.cymero.my.views.fragments

class InfiniteScrollingFragmentGetSavedAddressClosure2(
    private val fragment: InfiniteScrollingFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showLoading()
    }
}
