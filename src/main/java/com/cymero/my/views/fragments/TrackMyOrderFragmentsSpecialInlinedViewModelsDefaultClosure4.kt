/*
 * Chooses the CreationExtras used to create a view model, with an optional producer and a lazily
 * resolved owner as sources.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class TrackMyOrderFragmentsSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  override operator fun invoke(): CreationExtras {
    val extrasProducer = extrasProducer
    // An explicit producer wins if it is given and returns non-null; otherwise the owner's default
    // extras are used if it has a default factory, else CreationExtras.Empty.
    if (extrasProducer != null) {
      val invoke = extrasProducer.invoke()
      if (invoke != null) {
        return invoke
      }
    }
    // The owner is resolved only when the producer gives nothing.
    val theOwner = ownerDelegate.value
    return if (theOwner is HasDefaultViewModelProviderFactory) {
      theOwner.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
  }
}
