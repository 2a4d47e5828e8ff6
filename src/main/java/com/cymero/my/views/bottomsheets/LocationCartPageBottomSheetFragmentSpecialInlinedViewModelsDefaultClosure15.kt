/*
 * Gives the ViewModel factory, taking the owner's default factory when the owner supports one and
 * the fragment's factory otherwise.
 */
package com.cymero.my.views.bottomsheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LocationCartPageBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure15(private val fragment: Fragment,
                                                                           private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // Reading ownerDelegate.value resolves the lazy owner the first time. If the safe cast
        // yields null, because the owner has no default factory, the fragment's
        // defaultViewModelProviderFactory is returned instead.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
