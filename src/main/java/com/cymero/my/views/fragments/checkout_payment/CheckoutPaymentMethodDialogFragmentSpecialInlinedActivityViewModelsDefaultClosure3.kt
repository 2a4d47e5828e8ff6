/*
 * Returns the hosting activity's default ViewModelProvider.Factory, so activity-scoped view models
 * are created by the activity's own factory.
 */
package com.cymero.my.views.fragments.checkout_payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CheckoutPaymentMethodDialogFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val thisActivityViewModels: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = thisActivityViewModels.requireActivity()
        return owner.defaultViewModelProviderFactory
    }
}
