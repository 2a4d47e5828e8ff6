/*
 * Zero-argument producer that returns the same Fragment it was built with on every call.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class OrderHistoryFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
