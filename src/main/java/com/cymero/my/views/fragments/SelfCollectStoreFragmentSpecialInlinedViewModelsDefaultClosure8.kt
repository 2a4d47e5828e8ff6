/*
 * Gives the view-model store of the owner held by the lazy delegate, which resolves on the first
 * call.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class SelfCollectStoreFragmentSpecialInlinedViewModelsDefaultClosure8(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
