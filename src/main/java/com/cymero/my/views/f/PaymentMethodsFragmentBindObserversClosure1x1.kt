/*
 * Suspending block that collects the fragment's saveBtnStateIsEnabled flow into
 * BindObserversSaveEnabledCollector, so every emitted flag reaches the save button.
 */
package com.cymero.my.views.f

import kotlinx.coroutines.CoroutineScope

internal class PaymentMethodsFragmentBindObserversClosure1x1(private val fragment: PaymentMethodsFragment) :
	suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		fragment
			.saveBtnStateIsEnabled
			.collect(BindObserversSaveEnabledCollector(fragment))
	}
}
