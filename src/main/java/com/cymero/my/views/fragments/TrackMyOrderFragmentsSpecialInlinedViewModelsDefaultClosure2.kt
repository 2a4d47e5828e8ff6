/*
 * Turns a producer of Any into a ViewModelStoreOwner producer by casting, so a non-owner result
 * throws ClassCastException.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class TrackMyOrderFragmentsSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any
) : Function0<ViewModelStoreOwner> {
  override operator fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
