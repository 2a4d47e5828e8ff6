/*
 * Calls the given owner producer on every invocation and returns a fresh result each time, caching
 * nothing.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class MenuItemsFragmentsSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer.invoke()
    }
}
