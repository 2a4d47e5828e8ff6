/*
 * Returns the same fragment it was given on every call, making that fragment the owner.
 */
package com.cymero.my.views.fragments.checkout_payment

import androidx.fragment.app.Fragment

class CheckoutPaymentMethodDialogFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
