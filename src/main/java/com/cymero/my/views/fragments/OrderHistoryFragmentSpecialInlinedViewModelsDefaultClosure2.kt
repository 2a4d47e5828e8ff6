/*
 * Forwards each call to ownerProducer, so every call runs it again and nothing is cached here.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OrderHistoryFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
