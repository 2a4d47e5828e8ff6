/*
 * Wraps a fragment in a no-argument function that returns that same fragment on every call.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class ChangePasswordFragmentSpecialInlinedViewModelsDefaultClosure(
        private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
