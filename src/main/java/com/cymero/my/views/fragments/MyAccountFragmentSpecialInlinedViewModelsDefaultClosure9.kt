/*
 * Resolves CreationExtras in a fixed order: first the optional producer's extras, then the owner's
 * defaults if the owner has a default factory, and finally CreationExtras.Empty.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MyAccountFragmentSpecialInlinedViewModelsDefaultClosure9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Prefer the explicitly supplied extras
        extrasProducer?.invoke()?.let {
            // A non-null producer always wins here, so the owner lazy is only forced when no
            // producer was passed.
            return it
        }
        // Otherwise use the owner's default extras, if it provides any
        val owner = ownerDelegate.value
        // Owners without HasDefaultViewModelProviderFactory offer no default extras, hence the
        // empty fallback.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
