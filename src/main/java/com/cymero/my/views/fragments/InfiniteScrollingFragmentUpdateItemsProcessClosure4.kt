/*
 * Error callback that logs the received message at verbose level through Timber.
 */
package com.cymero.my.views.fragments

import timber.log.Timber

internal object InfiniteScrollingFragmentUpdateItemsProcessClosure4 : ((String?) -> Unit) {
    override fun invoke(errorMessage: String?) {
        // A null message is logged as the text "null".
        Timber.v("TAG:===> Card Status onError %s", errorMessage.toString())
    }
}
