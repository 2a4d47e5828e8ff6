/*
 * Calls the stored producer and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException for any other value, including null.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class InfiniteScrollingFragmentSpecialInlinedViewModelsDefaultClosure7(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
