/*
 * Forwards each call to the wrapped producer, so the producer runs again every time and its owner
 * is returned.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ChangePasswordFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
