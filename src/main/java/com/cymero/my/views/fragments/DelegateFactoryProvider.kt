/*
 * Chooses the ViewModel factory for a lazily resolved owner. The owner's own default factory is
 * used when it has one, and the fragment's default factory otherwise.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class DelegateFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // A plain ViewModelStoreOwner has no default factory, so the fragment supplies one.
            fragment.defaultViewModelProviderFactory
        }
    }
}
