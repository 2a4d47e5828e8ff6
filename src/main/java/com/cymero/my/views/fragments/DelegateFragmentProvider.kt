/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class DelegateFragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
