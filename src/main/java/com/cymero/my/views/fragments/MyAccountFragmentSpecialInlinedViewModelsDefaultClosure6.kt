/*
 * Hands back the same fragment it was constructed with on each invocation.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class MyAccountFragmentSpecialInlinedViewModelsDefaultClosure6(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
