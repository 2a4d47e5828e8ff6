/*
 * Returns the activity's default ViewModelProvider.Factory, taken from the activity at invoke time
 * rather than at construction.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ProductDetailPageActivitySpecialInlinedViewModelsDefaultClosure4(internal val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory

    }

}
