/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner; a result of any other
 * type makes the cast throw.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0

class DeliveryChannelTabFragmentSpecialInlinedViewModelsDefaultClosure2(
 private val ownerProducer: Function0<Any>
) : Function0<ViewModelStoreOwner> {
 override fun invoke(): ViewModelStoreOwner {
  return ownerProducer.invoke() as ViewModelStoreOwner
 }
}
