/*
 * Chooses the ViewModelProvider.Factory for a view-model lookup, preferring the owner's default
 * factory and otherwise using the fragment's.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class EditDeliveryAddrFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Only an owner that implements HasDefaultViewModelProviderFactory can supply a factory;
        // resolving ownerDelegate here may create the owner on first use.
        val factory: HasDefaultViewModelProviderFactory? = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            val defaultViewModelProviderFactory: ViewModelProvider.Factory? = factory.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Reached when the owner offers no default factory, e.g. an owner that only implements
        // ViewModelStoreOwner, so the fragment's own default factory is used instead.
        return thisViewModels.defaultViewModelProviderFactory
    }
}
