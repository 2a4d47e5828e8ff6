/*
 * Returns the fragment it was given, unchanged, on every call.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class RewardFragmentSpecialInlinedViewModelsDefaultClosure6(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
