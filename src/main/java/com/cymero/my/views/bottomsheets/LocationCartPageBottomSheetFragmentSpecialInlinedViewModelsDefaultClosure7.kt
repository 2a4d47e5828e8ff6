/*
 * Forwards each call to the wrapped owner producer, so the owner is resolved only when invoked.
 */
package com.cymero.my.views.bottomsheets

import androidx.lifecycle.ViewModelStoreOwner

class LocationCartPageBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure7(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        ownerProducer()
}
