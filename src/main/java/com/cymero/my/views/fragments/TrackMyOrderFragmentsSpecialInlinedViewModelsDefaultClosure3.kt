/*
 * Supplies the ViewModelStore of an owner held in a Lazy, which resolves that owner on the first
 * invoke.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TrackMyOrderFragmentsSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
