/*
 * Picks the ViewModelProvider.Factory: the resolved owner's default factory when the owner
 * implements HasDefaultViewModelProviderFactory, otherwise the captured fragment's own default
 * factory. Reading the owner always forces its Lazy.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SignupFragmentSpecialInlinedViewModelsDefaultClosure5(private val thisViewModels: Fragment,private val
ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> { override fun invoke(): ViewModelProvider.Factory { return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
thisViewModels.defaultViewModelProviderFactory } }
