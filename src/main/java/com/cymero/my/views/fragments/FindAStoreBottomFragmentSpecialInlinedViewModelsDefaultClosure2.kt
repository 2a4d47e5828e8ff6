/*
 * A supplier that defers to another owner producer and returns whatever ViewModelStoreOwner it
 * gives, so the owner is looked up only when invoked.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FindAStoreBottomFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<ViewModelStoreOwner>) :
        Lambda<ViewModelStoreOwner>(0),
        Function0<ViewModelStoreOwner>  {
    override fun invoke(): ViewModelStoreOwner {
        val viewModelStoreOwner = ownerProducer()
        return viewModelStoreOwner
    }

}
