/*
 * Casts the producer's result to ViewModelStoreOwner; any other type throws ClassCastException.
 */
package com.cymero.my.views.bottomsheets.store_details

import androidx.lifecycle.ViewModelStoreOwner

class StoreDetailFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
