/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class HomeFragmentFragmentProducer36(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
