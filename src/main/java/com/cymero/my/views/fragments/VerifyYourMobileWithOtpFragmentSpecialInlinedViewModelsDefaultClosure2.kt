/*
 * Calls the owner producer and casts its result, throwing if the result is null or is not a
 * ViewModelStoreOwner.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class VerifyYourMobileWithOtpFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any?):Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
