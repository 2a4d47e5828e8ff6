/*
 * Function object that returns the activity's ViewModelStore, looked up anew on every invocation.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ChooseAStoreActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // No store is cached between calls.
        return activity.viewModelStore
    }
}
