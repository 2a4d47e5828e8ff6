/*
 * Producer that returns the same captured Fragment on every call, with no lookup.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class SignupFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) :
Function0<Fragment> { override fun invoke(): Fragment { return thisViewModels } }
