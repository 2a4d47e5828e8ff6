/*
 * A supplier of CreationExtras that prefers the result of an explicit producer and otherwise falls
 * back to the owner's defaults. The owner is resolved from the lazy delegate only when no producer
 * is given or it returns null.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FindAStoreBottomFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: Function0<CreationExtras>?,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0),
        Function0<CreationExtras>  {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        val owner = ownerDelegate.value
        // An owner that does not implement HasDefaultViewModelProviderFactory gets
        // CreationExtras.Empty rather than null.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                                                               ?: CreationExtras.Empty
    }

}
