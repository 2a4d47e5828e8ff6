/*
 * Returns the fragment passed to the constructor, unchanged, on every call.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class HomeFragmentSpecialInlinedViewModelsDefaultClosure26(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
