/*
 * Returns the captured fragment as-is each time it is called.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class HomeFragmentSpecialInlinedViewModelsDefaultClosure21(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
