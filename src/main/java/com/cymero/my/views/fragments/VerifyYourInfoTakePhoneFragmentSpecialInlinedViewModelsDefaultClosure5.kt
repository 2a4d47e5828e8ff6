/*
 * Chooses the factory that creates view models. The owner's default factory is used when the owner
 * offers one, and the fragment's own default factory is used otherwise.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class VerifyYourInfoTakePhoneFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            // If the owner's factory is null, the fragment's default factory is used instead.
            owner.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
        } else {
            thisViewModels.defaultViewModelProviderFactory
        }
    }
}
