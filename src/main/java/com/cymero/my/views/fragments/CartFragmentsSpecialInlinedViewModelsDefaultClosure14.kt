/*
 * Picks creation extras in order: a non-null result from extrasProducer, then the owner's default
 * extras, else CreationExtras.Empty. The lazy owner is resolved only when extrasProducer is null
 * or returns null.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CartFragmentsSpecialInlinedViewModelsDefaultClosure14(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

  override fun invoke(): CreationExtras {
    val extras = extrasProducer?.invoke()
    if (extras != null) {
      return extras
    }
    val owner: ViewModelStoreOwner = ownerDelegate.value
    val factory = owner as? HasDefaultViewModelProviderFactory
    if (factory != null) {
      return factory.defaultViewModelCreationExtras
    }
    return CreationExtras.Empty
  }
}
