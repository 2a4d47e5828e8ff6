/*
 * Records a tapped MPGS saved card as the fragment's selection of type CC_MPSG_SELECTED. It stores
 * the card and payment code, blanks the wallet channel, clears the wallet radios and hides both
 * default labels.
 */
package com.cymero.my.views.f

import android.view.View
import kotlinx.coroutines.flow.update

internal class PaymentMethodsFragmentSavedCardMPGSAdapterClosure2x2(private val fragment: PaymentMethodsFragment) : (String, String) -> Unit {
	override fun invoke(selectedPayment: String, paymentCode: String) {
		fragment.mSelectedCard = selectedPayment
		fragment.mSelectedPaymentCode = paymentCode
		fragment.mSelectedPaymentChannelCode = ""
		fragment.clearWalletRadioOptions()
		fragment.binding.tvDefaultCc.visibility = View.GONE
		fragment.binding.tvDefaultOnlineBanking.visibility = View.GONE
		// Publishing last means the copy picks up the values assigned just above.
		fragment.selectedPreferredPaymentInfo.update {
			it.copy(
				preferredPaymentType = PreferredPaymentType.CC_MPSG_SELECTED,
				paymentCode = fragment.mSelectedPaymentCode,
				cardDetail = fragment.mSelectedCard,
				paymentChannelCode = fragment.mSelectedPaymentChannelCode
			)
		}
	}
}
