/*
 * A supplier of the ViewModelProvider.Factory: it uses the lazily resolved owner's default factory
 * when that owner implements HasDefaultViewModelProviderFactory, and otherwise falls back to the
 * fragment's own default factory.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FindAStoreBottomFragmentSpecialInlinedViewModelsDefaultClosure5(private val fragment: Fragment,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0),
        Function0<ViewModelProvider.Factory>  {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // Any owner that fails the cast yields null here, which selects the fragment's factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
    }

}
