/*
 * Adapts an untyped producer into one that yields a ViewModelStoreOwner.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class VerifyYourInfoTakePhoneFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    /**
     * If the producer returns something other than an owner, this cast throws ClassCastException.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
