/*
 * Calls the supplied extras producer if one was given. With none, it returns the activity's
 * default ViewModel creation extras.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class PromotionsActivitySpecialInlinedViewModelsDefaultClosure12(
	private val extrasProducer: (() -> CreationExtras)?,
	private val activity: ComponentActivity
)  : Function0<CreationExtras> {
	override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
