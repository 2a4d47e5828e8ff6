/*
 * Yields the fragment captured at construction, with no lookup or check.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class HomeFragmentSpecialInlinedViewModelsDefaultClosure16(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
