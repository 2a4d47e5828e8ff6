/*
 * Wraps a ComponentActivity as a zero-argument function that returns the activity's default
 * ViewModelProvider.Factory, read from the activity on every call and not cached.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class `HomeActivity$special$$inlined$viewModels$default$4`(
    private val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
