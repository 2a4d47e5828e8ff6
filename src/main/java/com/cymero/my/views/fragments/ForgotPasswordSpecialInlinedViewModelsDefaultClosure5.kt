/*
 * Supplies the ViewModelProvider.Factory for the fragment's view models: on invoke it resolves the
 * lazy store owner, then takes that owner's default factory or the fragment's own.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ForgotPasswordSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner on the first invoke, so the owner must be resolvable
        // by then.
        val owner = ownerDelegate.value
        // Prefer the owner's default factory, fall back to the fragment's
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
