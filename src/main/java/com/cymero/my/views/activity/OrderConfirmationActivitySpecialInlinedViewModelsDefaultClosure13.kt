/*
 * Hands back the activity's defaultViewModelProviderFactory on every invocation, deferring the
 * lookup until the function is called.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OrderConfirmationActivitySpecialInlinedViewModelsDefaultClosure13(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
