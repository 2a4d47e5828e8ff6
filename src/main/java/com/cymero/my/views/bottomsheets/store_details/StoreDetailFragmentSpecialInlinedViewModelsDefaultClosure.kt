/*
 * Always returns the fragment it was given, to serve as the view model owner.
 */
package com.cymero.my.views.bottomsheets.store_details

import androidx.fragment.app.Fragment

class StoreDetailFragmentSpecialInlinedViewModelsDefaultClosure(
    private val viewModelFragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = viewModelFragment
}
