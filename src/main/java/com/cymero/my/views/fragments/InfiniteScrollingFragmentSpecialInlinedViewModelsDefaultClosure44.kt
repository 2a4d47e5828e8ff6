/*
 * Supplies the CreationExtras for building a view model, preferring extras from extrasProducer and
 * otherwise the owner's defaults.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class InfiniteScrollingFragmentSpecialInlinedViewModelsDefaultClosure44(
	private val extrasProducer: Function0<CreationExtras>?,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
	override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
		val owner = ownerDelegate.value
		// ownerDelegate is touched only if extrasProducer is null; an owner without defaults gives
		// CreationExtras.Empty, never null.
		if (owner is HasDefaultViewModelProviderFactory) {
			owner.defaultViewModelCreationExtras
		} else {
			CreationExtras.Empty
		}
	}
}
