/*
 * Lazily supplies the activity's default ViewModelProvider.Factory, reading it on each invoke call
 * rather than at construction.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CheckOutActivitySpecialInlinedViewModelsDefaultClosure19(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
