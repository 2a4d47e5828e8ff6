/*
 * Supplies a ViewModel factory on demand by reading the captured activity's
 * defaultViewModelProviderFactory each time invoke runs, so nothing is cached here.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class PromotionsActivitySpecialInlinedViewModelsDefaultClosure19(
    private val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
