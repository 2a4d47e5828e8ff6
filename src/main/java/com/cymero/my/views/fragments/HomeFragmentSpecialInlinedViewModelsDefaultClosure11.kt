/*
 * Hands back the captured fragment unchanged whenever it is invoked.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class HomeFragmentSpecialInlinedViewModelsDefaultClosure11(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
