/*
 * Returns the activity's ViewModelStore when invoked, so the store is read only when a caller
 * asks.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SplashActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
