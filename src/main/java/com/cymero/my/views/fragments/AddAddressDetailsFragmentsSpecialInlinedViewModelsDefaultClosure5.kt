/*
 * Picks the ViewModelProvider.Factory: the owner's default factory when the resolved owner
 * implements HasDefaultViewModelProviderFactory, otherwise the factory of the fragment passed in.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class AddAddressDetailsFragmentsSpecialInlinedViewModelsDefaultClosure5(private val fragment: Fragment,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value forces the Lazy owner; the safe cast yields null for owners
        // lacking a default factory.
        val factory: HasDefaultViewModelProviderFactory? = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        // Falls back to the fragment's own factory when the owner provides none
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
