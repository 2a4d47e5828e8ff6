/*
 * Forwards to the given owner producer, calling it again on every invocation without caching.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class DineInFragmentSpecialInlinedViewModelsDefaultClosure12(val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer()
}
