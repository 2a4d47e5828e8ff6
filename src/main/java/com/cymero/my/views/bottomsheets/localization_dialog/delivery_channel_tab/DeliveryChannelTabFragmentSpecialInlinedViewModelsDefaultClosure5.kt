/*
 * Picks the ViewModelProvider.Factory for a view model: the lazy owner's default factory when the
 * owner implements HasDefaultViewModelProviderFactory, otherwise the wrapped fragment's default
 * factory.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.functions.Function0

class DeliveryChannelTabFragmentSpecialInlinedViewModelsDefaultClosure5(
 private val fragment: Fragment,
 private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
 override fun invoke(): ViewModelProvider.Factory {
  // The elvis binds only to the first branch, so the fragment's factory serves both as the
  // fallback for that branch and as the whole else branch.
  return if(ownerDelegate.value is HasDefaultViewModelProviderFactory) (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
   ?: fragment.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
 }
}
