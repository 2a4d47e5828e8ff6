/*
 * Returns the lazily resolved owner's ViewModelStore. The owner is resolved on the first call, and
 * the same owner is reused after that.
 */
package com.cymero.my.views.bottomsheets

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LocationCartPageBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
