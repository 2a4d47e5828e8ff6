/*
 * Produces creation extras for a ViewModel request. An explicit producer takes priority. Otherwise
 * the lazily resolved owner's defaults are used when it offers a default factory, and empty extras
 * when it does not.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The producer's result is returned as is, and the owner is never resolved in that case.
        extrasProducer?.invoke()?.let {
            return it
        }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Without a default factory the owner has no extras of its own to offer.
            CreationExtras.Empty
        }
    }
}
