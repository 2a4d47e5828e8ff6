/*
 * Returns a store owner by calling the wrapped producer on every invoke; this class caches
 * nothing.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class CartFragmentsSpecialInlinedViewModelsDefaultClosure7(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
