/*
 * Returns the same fragment instance, as a producer function, each time it is called.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
