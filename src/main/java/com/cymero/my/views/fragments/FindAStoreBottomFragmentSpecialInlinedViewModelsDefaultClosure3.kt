/*
 * A supplier of the ViewModelStore from a lazily resolved owner; reading ownerDelegate.value on
 * the first call triggers resolution, and later calls reuse that same owner.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FindAStoreBottomFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
        Lambda<ViewModelStore>(0),
        Function0<ViewModelStore>  {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }

}
