/*
 * Calls the given producer and casts its result to a ViewModelStoreOwner, so a result of any other
 * type throws ClassCastException.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class SelfCollectBottomFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
