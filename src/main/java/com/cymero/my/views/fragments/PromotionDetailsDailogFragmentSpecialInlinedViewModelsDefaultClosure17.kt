/*
 * Calls the wrapped owner producer on every invocation and returns its result cast to
 * ViewModelStoreOwner.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class PromotionDetailsDailogFragmentSpecialInlinedViewModelsDefaultClosure17(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
