/*
 * Decides whether saving is allowed by comparing a selected payment info with the current one.
 */
package com.cymero.my.views.f

internal class PaymentMethodsFragmentSaveBtnStateIsEnabledClosure :
	suspend (PreferredPaymentInfo, PreferredPaymentInfo) -> Boolean {
	override suspend fun invoke(
		selected: PreferredPaymentInfo,
		current: PreferredPaymentInfo
	): Boolean {
		// With no code, channel or card selected, saving is allowed only if the current info has
		// any of them set.
		if (selected.paymentCode == null && selected.paymentChannelCode == null && selected.cardDetail == null)
			return (!(current.paymentCode == null && current.paymentChannelCode == null && current.cardDetail == null))

		if (selected.preferredPaymentType != current.preferredPaymentType) {
			return true
		}

		return when (selected.preferredPaymentType) {
			null -> (false)
			// Channel codes compare case-insensitively, so "ABC" against "abc" gives false.
			PreferredPaymentType.WALLET -> (selected.paymentChannelCode?.lowercase() != current.paymentChannelCode?.lowercase())
			// Cards compare only their last four characters.
			PreferredPaymentType.CC_MPSG_SELECTED, PreferredPaymentType.CC_EGHL_SELECTED -> selected.cardDetail?.takeLast(
				4
			) != current.cardDetail?.takeLast(4)
			else -> false
		}
	}
}
