/*
 * Hands back the same fragment it was built with on every call.
 */
package com.cymero.my.views.bottomsheets

import androidx.fragment.app.Fragment

class LocationCartPageBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure6(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
