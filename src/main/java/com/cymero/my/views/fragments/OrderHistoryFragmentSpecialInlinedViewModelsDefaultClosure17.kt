package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Delegates to ownerProducer on every call, returning its ViewModelStoreOwner without storing it,
 * so the producer runs again each time.
 */
class OrderHistoryFragmentSpecialInlinedViewModelsDefaultClosure17(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
