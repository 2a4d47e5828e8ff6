/*
 * Supplies the ViewModelProvider.Factory for view model creation, preferring the factory exposed
 * by the resolved store owner.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class InfiniteScrollingFragmentSpecialInlinedViewModelsDefaultClosure35(
	private val thisViewModels: Fragment,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
	override fun invoke(): ViewModelProvider.Factory {
		val owner = ownerDelegate.value
		// Reading ownerDelegate here resolves the owner on first use, and later calls reuse it; an
		// owner without a default factory falls back to thisViewModels' default factory.
		return ((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
			?: thisViewModels.defaultViewModelProviderFactory)
	}
}
