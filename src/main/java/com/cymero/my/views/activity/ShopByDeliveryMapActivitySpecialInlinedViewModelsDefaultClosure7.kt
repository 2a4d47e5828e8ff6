/*
 * Returns the default ViewModelProvider.Factory of the wrapped activity. It is fetched from the
 * activity on each call and never cached here.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Supplies the activity's default view model factory. */
class ShopByDeliveryMapActivitySpecialInlinedViewModelsDefaultClosure7(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
