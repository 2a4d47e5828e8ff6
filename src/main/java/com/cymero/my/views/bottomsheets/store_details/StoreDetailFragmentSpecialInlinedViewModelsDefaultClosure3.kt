/*
 * Returns the owner's ViewModelStore. The first call forces the lazy owner delegate to resolve.
 */
package com.cymero.my.views.bottomsheets.store_details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreDetailFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
