/*
 * Each invocation returns the same captured fragment instance and does nothing else.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

internal class SelfCollectStoreFragmentSpecialInlinedViewModelsDefaultClosure6(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
