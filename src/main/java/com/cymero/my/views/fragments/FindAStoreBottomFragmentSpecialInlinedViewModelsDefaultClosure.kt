/*
 * A supplier that always returns the fragment given at construction, so each call yields the same
 * instance.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FindAStoreBottomFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) :
        Lambda<Fragment>(0),
        Function0<Fragment>  {
    override fun invoke(): Fragment {
        return fragment
    }

}
