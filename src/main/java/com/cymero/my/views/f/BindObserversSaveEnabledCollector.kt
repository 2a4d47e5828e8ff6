/*
 * Mirrors each emitted flag on the fragment's save button by setting its enabled state and its
 * background.
 */
package com.cymero.my.views.f

import com.cymero.my.R
import kotlinx.coroutines.flow.FlowCollector

internal class BindObserversSaveEnabledCollector(private val fragment: PaymentMethodsFragment) :
	FlowCollector<Boolean> {
	override suspend fun emit(value: Boolean) {
		fragment.binding.btnSave.isEnabled = value
		// An enabled button gets the red background and a disabled one the grey background, so
		// looks and state stay in step.
		if (value)
			fragment.binding.btnSave.setBackgroundResource(R.drawable.red_button_small)
		else fragment.binding.btnSave.setBackgroundResource(R.drawable.grey_button_disabled)
	}
}
