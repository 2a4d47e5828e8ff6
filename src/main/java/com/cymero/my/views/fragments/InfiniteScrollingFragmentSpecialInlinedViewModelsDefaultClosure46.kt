/*
 * Returns the stored Fragment itself on each call, with no lookup or copy.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment

class InfiniteScrollingFragmentSpecialInlinedViewModelsDefaultClosure46(
	private val thisViewModels: Fragment,
) : Function0<Fragment> {
	override fun invoke(): Fragment = thisViewModels
}
