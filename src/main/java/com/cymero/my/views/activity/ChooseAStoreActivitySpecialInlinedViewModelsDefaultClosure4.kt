/*
 * Returns the activity's default ViewModelProvider.Factory whenever it is invoked, so the factory
 * comes from the activity at call time.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ChooseAStoreActivitySpecialInlinedViewModelsDefaultClosure4(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Nothing is cached here.
        return activity.defaultViewModelProviderFactory
    }

}
