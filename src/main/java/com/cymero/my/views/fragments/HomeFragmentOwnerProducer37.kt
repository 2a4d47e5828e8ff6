/*
 * Forwards every call to the wrapped producer without caching the owner it returns.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentOwnerProducer37(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
