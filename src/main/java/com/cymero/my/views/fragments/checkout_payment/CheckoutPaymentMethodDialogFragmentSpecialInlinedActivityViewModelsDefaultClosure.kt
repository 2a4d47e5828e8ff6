/*
 * Returns the ViewModelStore of the activity hosting the fragment, so view models stored there are
 * shared at activity scope.
 */
package com.cymero.my.views.fragments.checkout_payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CheckoutPaymentMethodDialogFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val thisActivityViewModels: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = thisActivityViewModels.requireActivity()
        return owner.viewModelStore
    }
}
