/*
 * Picks the view-model factory: the owner's default factory if the owner implements
 * HasDefaultViewModelProviderFactory, else the fragment's own default. Reading ownerDelegate.value
 * resolves the lazy owner on first use.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class CartFragmentsSpecialInlinedViewModelsDefaultClosure10(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

  override fun invoke(): ViewModelProvider.Factory {
    val owner: ViewModelStoreOwner = ownerDelegate.value
    val factory = owner as? HasDefaultViewModelProviderFactory
    return factory?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
  }
}
