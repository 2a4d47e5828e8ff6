/*
 * Produces CreationExtras for building a view model: a non-null result from the optional extras
 * producer wins; otherwise the lazy owner's default extras are used if it implements
 * HasDefaultViewModelProviderFactory, else CreationExtras.Empty.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy
import kotlin.jvm.functions.Function0

class DeliveryChannelTabFragmentSpecialInlinedViewModelsDefaultClosure4(
 private val extrasProducer: Function0<CreationExtras?>?,
 private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
 override fun invoke(): CreationExtras {
  // A producer that is present but returns null falls through to the owner check, the same as a
  // missing producer.
  return extrasProducer?.invoke() ?: if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
   (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
  } else CreationExtras.Empty
 }
}
