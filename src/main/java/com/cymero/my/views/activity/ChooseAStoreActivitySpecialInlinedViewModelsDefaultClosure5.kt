/*
 * Returns the activity's ViewModelStore on each invocation, without keeping a reference to it
 * between calls.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ChooseAStoreActivitySpecialInlinedViewModelsDefaultClosure5(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
