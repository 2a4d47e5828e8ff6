/*
 * Supplies the fragment itself as the default owner for view model lookup.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class DineInFragmentSpecialInlinedViewModelsDefaultClosure(val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke() = thisViewModels
}
