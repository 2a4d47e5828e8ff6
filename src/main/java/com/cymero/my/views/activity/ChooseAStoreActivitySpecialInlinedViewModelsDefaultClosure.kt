/*
 * Function object that returns the given activity's default ViewModelProvider.Factory, read from
 * the activity each time it is invoked.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ChooseAStoreActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // No factory is stored here.
        return activity.defaultViewModelProviderFactory
    }

}
