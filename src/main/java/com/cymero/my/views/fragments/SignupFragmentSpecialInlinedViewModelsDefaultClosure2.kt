/*
 * Defers to the wrapped owner producer, calling it anew on each invoke and returning its
 * ViewModelStoreOwner unchanged.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class SignupFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer:
                (() -> ViewModelStoreOwner)) :
Function0<ViewModelStoreOwner> { override fun invoke(): ViewModelStoreOwner { return ownerProducer() } }
