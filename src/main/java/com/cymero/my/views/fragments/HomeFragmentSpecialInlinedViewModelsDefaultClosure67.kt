/*
 * Forwards to the wrapped owner producer and calls it afresh on each invocation, with no caching.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentSpecialInlinedViewModelsDefaultClosure67(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
