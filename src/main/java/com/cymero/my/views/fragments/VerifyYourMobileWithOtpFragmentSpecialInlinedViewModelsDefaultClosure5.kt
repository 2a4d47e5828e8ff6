/*
 * Prefers the lazily resolved owner's default ViewModel factory and otherwise falls back to the
 * fragment's own defaultViewModelProviderFactory. Reading ownerDelegate.value first forces the
 * owner to be created.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class VerifyYourMobileWithOtpFragmentSpecialInlinedViewModelsDefaultClosure5(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>): Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        var factory: Any? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            factory = (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        }
        // An owner without HasDefaultViewModelProviderFactory leaves factory null, so the safe
        // cast yields null and the fragment's factory is used instead.
        return factory as? ViewModelProvider.Factory ?: fragment.defaultViewModelProviderFactory
    }
}
