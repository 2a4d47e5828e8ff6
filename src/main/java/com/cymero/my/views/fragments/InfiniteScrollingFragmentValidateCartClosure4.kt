/*
 * Error callback that accepts a possibly null message and ignores it.
 */
package com.cymero.my.views.fragments

internal object InfiniteScrollingFragmentValidateCartClosure4 : (String?) -> Unit {
    override fun invoke(errorMessage: String?) {
    }
}
