/*
 * Calls the given owner producer on every invocation and returns its result, with no caching here.
 */
package com.cymero.my.views.bottomsheets

import androidx.lifecycle.ViewModelStoreOwner

class DateTimeBottomSheetsSpecialInlinedViewModelsDefaultClosure12(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
