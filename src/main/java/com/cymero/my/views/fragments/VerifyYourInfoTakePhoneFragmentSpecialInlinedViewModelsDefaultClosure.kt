/*
 * Returns the fragment it was given, for use as the default owner in view-model lookup.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class VerifyYourInfoTakePhoneFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
