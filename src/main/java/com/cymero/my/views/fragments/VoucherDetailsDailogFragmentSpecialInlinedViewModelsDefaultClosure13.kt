/*
 * Returns the viewModelStore of the lazily resolved owner. The first call initializes the Lazy,
 * and later calls reuse that same owner.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class VoucherDetailsDailogFragmentSpecialInlinedViewModelsDefaultClosure13(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
        override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
    }
