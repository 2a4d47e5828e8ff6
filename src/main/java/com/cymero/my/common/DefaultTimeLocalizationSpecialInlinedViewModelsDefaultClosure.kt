/*
 * Lazily supplies the activity's default ViewModelProvider.Factory as a no-argument function, used
 * when creating ViewModels scoped to that activity.
 */
package com.cymero.my.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class DefaultTimeLocalizationSpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
         return activity.defaultViewModelProviderFactory
    }
}
