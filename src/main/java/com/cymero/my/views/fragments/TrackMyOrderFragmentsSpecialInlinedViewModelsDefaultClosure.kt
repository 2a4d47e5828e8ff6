/*
 * Wraps a fragment in a no-argument function that returns that same fragment on every call.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class TrackMyOrderFragmentsSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<Fragment> {
  override operator fun invoke(): Fragment = fragment
}
