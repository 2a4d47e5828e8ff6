/*
 * Calls the supplied producer on each invocation and returns the owner it gives; nothing is cached
 * here.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class VoucherDetailsDailogFragmentSpecialInlinedViewModelsDefaultClosure12(private val ownerProducer: () -> ViewModelStoreOwner) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
        override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
    }
