package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

/**
 * Zero-argument producer that hands back the Fragment it was constructed with, unchanged, on each
 * call.
 */
class OrderHistoryFragmentSpecialInlinedViewModelsDefaultClosure11(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
