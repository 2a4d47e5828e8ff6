/*
 * Calls the given producer on every invocation and returns whichever ViewModelStoreOwner it
 * yields, with no caching.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class RewardFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
