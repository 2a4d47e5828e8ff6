/*
 * Answers a remove request from the MPGS saved card list like the other adapter, except that a
 * null string is passed to removeCard as empty.
 */
package com.cymero.my.views.f

import com.cymero.my.R

internal class PaymentMethodsFragmentSavedCardMPGSAdapterClosure2x1(private val fragment: PaymentMethodsFragment) : (String?) -> Unit {
	override fun invoke(it: String?) {
		val title = fragment.getString(R.string.remove_card)
		val message = fragment.getString(R.string.are_you_sure_want_to_delete)
		fragment.removeCard(title, message, it.orEmpty())
	}
}
