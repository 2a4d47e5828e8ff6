/*
 * Owner producer that returns the fragment it was constructed with.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class InfiniteScrollingFragmentSpecialInlinedViewModelsDefaultClosure11(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke() = fragment
}
