/*
 * Each call returns the fragment passed in at construction, never another.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class CartFragmentsSpecialInlinedViewModelsDefaultClosure11(private val thisViewModels: Fragment) : () -> Fragment {

  override fun invoke(): Fragment {
    return thisViewModels
  }
}
