/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call forces the owner's lazy
 * initialization.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OrderHistoryFragmentSpecialInlinedViewModelsDefaultClosure23(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
