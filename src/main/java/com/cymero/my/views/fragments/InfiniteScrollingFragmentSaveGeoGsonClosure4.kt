/*
 * Error callback that forwards the message to onError and turns null into an empty string.
 */
package com.cymero.my.views.fragments

class InfiniteScrollingFragmentSaveGeoGsonClosure4(private val fragment: InfiniteScrollingFragment) : (String?) -> Unit {
    override operator fun invoke(it: String?) {
        fragment.onError(it ?: "")
    }
}
