/*
 * Returns the fragment it was built with on every call, without creating or copying anything.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

@Suppress("DEPRECATION")
internal class SelfCollectStoreFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
