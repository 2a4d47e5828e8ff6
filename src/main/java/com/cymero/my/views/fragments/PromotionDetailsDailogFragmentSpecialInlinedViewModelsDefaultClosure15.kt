/*
 * Supplies a ViewModel factory by resolving the lazy owner, which runs its producer on first
 * access only. It uses the owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory, and otherwise the fragment's own default factory.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PromotionDetailsDailogFragmentSpecialInlinedViewModelsDefaultClosure15(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
