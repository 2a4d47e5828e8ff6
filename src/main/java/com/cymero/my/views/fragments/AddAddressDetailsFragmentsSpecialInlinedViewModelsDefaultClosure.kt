/*
 * Returns the fragment passed at construction every time it is invoked.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class AddAddressDetailsFragmentsSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
