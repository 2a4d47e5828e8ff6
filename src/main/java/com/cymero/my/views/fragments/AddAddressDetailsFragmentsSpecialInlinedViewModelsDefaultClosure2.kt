/*
 * Calls the wrapped owner producer again on every invocation, without caching what it returns.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class AddAddressDetailsFragmentsSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () ->
        ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
