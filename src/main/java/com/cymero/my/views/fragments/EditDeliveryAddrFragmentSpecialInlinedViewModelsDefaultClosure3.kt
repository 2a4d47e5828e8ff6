/*
 * Gives the ViewModelStore of the owner held in ownerDelegate.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class EditDeliveryAddrFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading value resolves the owner through the Lazy on first use, and later calls read the
        // store from that resolved owner.
        return ownerDelegate.value.viewModelStore
    }
}
