/*
 * Supplies the activity's ViewModelStore, so view models obtained through it are held by the
 * activity.
 */
package com.cymero.my.views.f

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PaymentMethodsFragmentSpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore {
		return activity.viewModelStore
	}
}
