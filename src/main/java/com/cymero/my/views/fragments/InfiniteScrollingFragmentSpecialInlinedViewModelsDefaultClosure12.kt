/*
 * Calls the producer and casts the result to ViewModelStoreOwner, which throws ClassCastException
 * if it is not one.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class InfiniteScrollingFragmentSpecialInlinedViewModelsDefaultClosure12(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override operator fun invoke() =
        ownerProducer() as ViewModelStoreOwner
}
