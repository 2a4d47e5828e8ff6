/*
 * Returns ownerProducer's current result on every call, with no caching in between.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class CartFragmentsSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer.invoke()
  }
}
