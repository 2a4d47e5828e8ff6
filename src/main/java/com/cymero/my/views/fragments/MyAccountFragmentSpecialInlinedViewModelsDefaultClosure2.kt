/*
 * Forwards each call to the given producer and returns whatever store owner it yields at that
 * moment.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class MyAccountFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
