/*
 * Chooses the CreationExtras used to create a view model. Extras from the optional producer take
 * priority. Otherwise the owner's default extras are used, and if the owner offers none, empty
 * extras are returned.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class VerifyYourInfoTakePhoneFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = if (extrasProducer != null) {
            extrasProducer.invoke()
        } else {
            null
        }
        // A producer that is present but returns null falls through to the owner's defaults.
        if (extras != null) {
            return extras
        }
        // The owner delegate is read only when the producer supplied no extras.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
