/*
 * Supplies the activity's default ViewModelProvider.Factory, so view models obtained through it
 * are built by that factory.
 */
package com.cymero.my.views.f

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PaymentMethodsFragmentSpecialInlinedViewModelsDefaultClosure7 (private val activity: ComponentActivity) :
	() -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		return activity.defaultViewModelProviderFactory
	}
}
