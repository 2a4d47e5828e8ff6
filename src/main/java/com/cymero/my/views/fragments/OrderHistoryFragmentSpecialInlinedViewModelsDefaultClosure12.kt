/*
 * Forwards to ownerProducer and returns whatever ViewModelStoreOwner it yields, so each call
 * re-runs that producer rather than caching its result.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OrderHistoryFragmentSpecialInlinedViewModelsDefaultClosure12(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
