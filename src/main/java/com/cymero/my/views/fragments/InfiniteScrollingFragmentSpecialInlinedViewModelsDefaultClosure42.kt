/*
 * Forwards each call directly to ownerProducer; this class keeps no cached owner, so reuse depends
 * on the producer.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class InfiniteScrollingFragmentSpecialInlinedViewModelsDefaultClosure42(
	private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
	override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
