/*
 * Handles a wallet choice in PaymentMethodsFragment by storing its codes, clearing the card,
 * hiding the card and online-banking options, then publishing a WALLET preference to
 * selectedPreferredPaymentInfo.
 */
package com.cymero.my.views.f

import android.view.View
import kotlinx.coroutines.flow.update

internal class PaymentMethodsFragmentWalletAdapterClosure2x1(private val fragment: PaymentMethodsFragment) : (PaymentDataInfo, String) -> Unit {
    override fun invoke(selectedPayment: PaymentDataInfo, paymentCode: String) {
        fragment.mSelectedPaymentChannelCode = selectedPayment.code
        fragment.mSelectedPaymentCode = paymentCode
        // Emptying the card here makes cardDetail below empty instead of carrying over an earlier
        // card.
        fragment.mSelectedCard = ""
        fragment.binding.tvDefaultCc.visibility = View.GONE
        fragment.binding.tvDefaultOnlineBanking.visibility = View.GONE
        fragment.binding.radioOnlineBanking.isChecked = false
        fragment.binding.radioCreditCard.isChecked = false
        // The copy reads the fragment fields set above, so they must be assigned before this call.
        fragment.selectedPreferredPaymentInfo.update {
            it.copy(
                preferredPaymentType = PreferredPaymentType.WALLET,
                paymentCode = fragment.mSelectedPaymentCode,
                cardDetail = fragment.mSelectedCard,
                paymentChannelCode = fragment.mSelectedPaymentChannelCode
            )
        }
    }
}
