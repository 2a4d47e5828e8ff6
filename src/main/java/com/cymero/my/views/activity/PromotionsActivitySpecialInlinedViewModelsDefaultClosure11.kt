/*
 * Returns the activity's ViewModelStore on each call, tying created view models to that store.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PromotionsActivitySpecialInlinedViewModelsDefaultClosure11(
	private val activity: ComponentActivity
)  : Function0<ViewModelStore> {
	override fun invoke() = activity.viewModelStore
}
