/*
 * Returns the activity's ViewModelStore on each invoke, reading it at call time rather than at
 * construction.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CheckOutActivitySpecialInlinedViewModelsDefaultClosure8(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
