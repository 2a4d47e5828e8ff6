/*
 * Zero-argument no-op function object; its invoke has an empty body.
 */
package com.cymero.my.views.activity

internal object CheckOutActivitySetDeliveryQuoteClosure2 : Function0<kotlin.Unit> {
	override fun invoke() {
	}
}
