/*
 * Returns the captured activity's viewModelStore whenever invoked, reading the property at call
 * time rather than holding the store itself.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class PromotionsActivitySpecialInlinedViewModelsDefaultClosure8(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
