/*
 * Yields the ViewModelStore of the lazily resolved owner; the first invoke forces the Lazy and
 * later calls reuse that same owner.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SignupFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate:
                Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> { override fun
invoke(): ViewModelStore { return ownerDelegate.value.viewModelStore } }
