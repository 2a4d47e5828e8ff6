/*
 * Reads the view model store from a lazily resolved owner; the first invocation runs the lazy
 * initializer, and later invocations reuse that owner.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MenuItemsFragmentsSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return this.ownerDelegate.value.viewModelStore
    }
}
