/*
 * Forwards each call to the wrapped owner producer, so that producer runs again every time.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class DelegateOwnerProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
