/*
 * Fragment supplier that returns the same fragment it was constructed with on every call.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class PromotionDetailsDailogFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
