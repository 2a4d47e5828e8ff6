/*
 * Returns the captured fragment unchanged each time it is invoked, as a Fragment-producing
 * function.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class RewardFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
