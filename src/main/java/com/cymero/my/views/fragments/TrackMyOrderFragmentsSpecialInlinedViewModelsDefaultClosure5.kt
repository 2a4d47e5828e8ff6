/*
 * Chooses the ViewModelProvider.Factory for a view model, preferring the lazily resolved owner's
 * default factory and falling back to the fragment's own.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class TrackMyOrderFragmentsSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory {
    val theOwner = ownerDelegate.value
    if (theOwner is HasDefaultViewModelProviderFactory) {
      val defaultViewModelProviderFactory = theOwner.defaultViewModelProviderFactory
      if (defaultViewModelProviderFactory != null) {
        return defaultViewModelProviderFactory
      }
    }
    // Reached when the owner is a plain ViewModelStoreOwner without a default factory, or when its
    // default factory is null.
    return fragment.defaultViewModelProviderFactory
  }
}
