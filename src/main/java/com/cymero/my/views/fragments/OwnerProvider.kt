/*
 * Passes each call through to the given owner producer and returns that producer's result
 * unchanged.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
