/*
 * Returns the same fragment it was built with on every invocation, acting as a producer of that
 * fragment.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class SelfCollectBottomFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
