/*
 * Returns the view-model store that belongs to a store owner held behind a Lazy.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CartFragmentsSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * The first read of value resolves the owner.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
