/*
 * Callback that hides the fragment's loading indicator when invoked.
 */
package com.cymero.my.views.fragments

class InfiniteScrollingFragmentSaveGeoGsonClosure(private val fragment: InfiniteScrollingFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.hideLoading()
    }
}
