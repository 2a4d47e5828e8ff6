/*
 * Wraps a ComponentActivity as a zero-argument function that returns the activity's ViewModelStore
 * on each call, the store that holds its ViewModels.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class `HomeActivity$special$$inlined$viewModels$default$32`(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
