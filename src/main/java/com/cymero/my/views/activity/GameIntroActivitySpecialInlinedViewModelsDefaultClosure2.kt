/*
 * Hands out the activity's ViewModelStore, which holds ViewModels scoped to that activity, on each
 * call.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class GameIntroActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
