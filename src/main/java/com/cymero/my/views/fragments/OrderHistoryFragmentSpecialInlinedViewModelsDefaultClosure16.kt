package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

/**
 * Zero-argument producer that always returns the stored Fragment instance, never a new one.
 */
class OrderHistoryFragmentSpecialInlinedViewModelsDefaultClosure16(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
