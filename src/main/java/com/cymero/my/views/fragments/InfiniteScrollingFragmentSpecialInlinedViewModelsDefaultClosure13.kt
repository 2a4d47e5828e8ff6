/*
 * Supplies the owner's ViewModelStore, resolving the lazy owner delegate the first time it is
 * read.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class InfiniteScrollingFragmentSpecialInlinedViewModelsDefaultClosure13(
private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override operator fun invoke() =
        ownerDelegate.value.viewModelStore
}
