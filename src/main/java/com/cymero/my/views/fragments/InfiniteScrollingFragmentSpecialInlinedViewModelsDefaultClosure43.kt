/*
 * Returns the owner's viewModelStore; ownerDelegate is resolved on the first call, and that same
 * owner is reused afterwards.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class InfiniteScrollingFragmentSpecialInlinedViewModelsDefaultClosure43(
	private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
