/*
 * Returns the captured fragment unchanged on each invocation, acting as a producer of that
 * fragment.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class HomeFragmentSpecialInlinedViewModelsDefaultClosure6 constructor(
    private val `$fragment`: Fragment
) : Function0<Fragment> {
  override operator fun invoke(): Fragment {
        return this.`$fragment`
      }

}
