/*
 * A supplier that calls ownerProducer again on each call and returns whatever ViewModelStoreOwner
 * it gives.
 */
package com.cymero.my.views.bottomsheets

import androidx.lifecycle.ViewModelStoreOwner

class LocationCartPageBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure12(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
