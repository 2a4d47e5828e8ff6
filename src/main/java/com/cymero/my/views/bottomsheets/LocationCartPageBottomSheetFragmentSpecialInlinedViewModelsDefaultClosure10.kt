/*
 * Supplies the ViewModel factory: it uses the owner's default factory when the owner has one, and
 * otherwise the fragment's own factory.
 */
package com.cymero.my.views.bottomsheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LocationCartPageBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure10(private val fragment: Fragment,private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // Reading ownerDelegate.value resolves the lazy owner on the first call. An owner that
        // does not implement HasDefaultViewModelProviderFactory falls back to the fragment's
        // factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
