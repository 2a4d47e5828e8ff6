/*
 * Hands back the activity's viewModelStore on each call, looked up when invoked rather than when
 * this object is built.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ReOrderActivitySpecialInlinedViewModelsDefaultClosure5(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
