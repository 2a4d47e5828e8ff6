/*
 * Callback that shows the fragment's loading indicator when invoked.
 */
package com.cymero.my.views.fragments

class InfiniteScrollingFragmentSaveGeoGsonClosure2(private val fragment: InfiniteScrollingFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.showLoading()
    }
}
