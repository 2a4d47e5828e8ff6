/*
 * Supplies the activity's default ViewModel provider factory, fetched from the activity on every
 * call rather than cached.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PromotionsActivitySpecialInlinedViewModelsDefaultClosure16(
	private val activity: ComponentActivity
)  : Function0<ViewModelProvider.Factory> {
	override fun invoke() = activity.defaultViewModelProviderFactory
}
