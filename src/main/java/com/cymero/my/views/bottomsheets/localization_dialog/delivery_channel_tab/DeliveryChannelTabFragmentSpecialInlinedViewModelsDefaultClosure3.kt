/*
 * Gives the ViewModelStore of the owner held by the lazy delegate; the first read of value runs
 * the delegate's initializer, and later calls reuse that owner.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.functions.Function0

class DeliveryChannelTabFragmentSpecialInlinedViewModelsDefaultClosure3(
 private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
 override fun invoke(): ViewModelStore {
  return ownerDelegate.value.viewModelStore
 }
}
