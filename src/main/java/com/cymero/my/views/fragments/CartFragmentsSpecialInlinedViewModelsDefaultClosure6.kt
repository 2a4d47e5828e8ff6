/*
 * Returns the same fragment it was built with, on every call.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class CartFragmentsSpecialInlinedViewModelsDefaultClosure6(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
