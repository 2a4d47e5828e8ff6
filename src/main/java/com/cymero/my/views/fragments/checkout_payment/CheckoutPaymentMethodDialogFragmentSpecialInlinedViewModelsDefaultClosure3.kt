/*
 * Reads the owner from the lazy delegate, which resolves it on first access only, and returns that
 * owner's ViewModelStore.
 */
package com.cymero.my.views.fragments.checkout_payment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CheckoutPaymentMethodDialogFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
