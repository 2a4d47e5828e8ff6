/*
 * Callback taking a String and ignoring it; calling it does nothing.
 */
package com.cymero.my.views.activity

internal object CheckOutActivityRegisterTokenClosure4 : Function1<String, kotlin.Unit> {
	override fun invoke(value: String) {
	}
}
