/*
 * Delegates to ownerProducer to get the ViewModelStoreOwner.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class EditDeliveryAddrFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    /**
     * Calls ownerProducer on every invoke and caches nothing, so any reuse of the owner is left to
     * whoever calls this.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
