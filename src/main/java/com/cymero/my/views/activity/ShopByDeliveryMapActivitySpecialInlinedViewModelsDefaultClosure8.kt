/*
 * Returns the wrapped activity's ViewModelStore, fetched from the activity each time rather than
 * kept in this object.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Supplies the activity's view model store. */
class ShopByDeliveryMapActivitySpecialInlinedViewModelsDefaultClosure8(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
