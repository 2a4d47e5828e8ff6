/*
 * Hands out the activity's ViewModelStore when invoked, tying the ViewModels it creates to that
 * activity's lifetime.
 */
package com.cymero.my.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class DefaultTimeLocalizationSpecialInlinedViewModelsDefaultClosure5(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
