/*
 * Supplies a ViewModelProvider.Factory. It resolves the lazy owner and uses that owner's default
 * factory when the owner implements HasDefaultViewModelProviderFactory; otherwise it falls back to
 * the fragment's own default factory. Reading the value forces the lazy owner to initialize.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class VoucherDetailsDailogFragmentSpecialInlinedViewModelsDefaultClosure10(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
        override operator fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }
