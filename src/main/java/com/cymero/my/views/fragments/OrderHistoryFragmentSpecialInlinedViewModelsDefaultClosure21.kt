/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class OrderHistoryFragmentSpecialInlinedViewModelsDefaultClosure21(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
