/*
 * Handles a wallet choice: it unchecks the card, online-banking and cash-on-delivery options,
 * stores the molpay_seamless codes, the EW channel and the wallet code on the fragment, then calls
 * sendBackResult.
 */
package com.cymero.my.views.fragments.checkout_payment

import com.cymero.my.GetCartQuery
import timber.log.Timber

class CheckoutPaymentMethodDialogFragmentWalletAdapterClosure2x1 (private val fragment: CheckoutPaymentMethodDialogFragment ): (GetCartQuery.Wallet?) -> Unit {
    override fun invoke(wallet:GetCartQuery.Wallet?) {
        Timber.i("Selected Wallet: $wallet")
        // A null wallet or a null code stores an empty string rather than null.
        fragment.mCode=wallet?.code?:""
         fragment.binding.creditDebit.isChecked = false
         fragment.binding.onLineBanking.isChecked = false
         fragment.binding.cashOnDelivery.isChecked = false
         fragment.setPaymentMethodCode = "molpay_seamless"
         fragment.mSelectedPayemntCode = "molpay_seamless"
         fragment.selectedPaymentMethodEventParam = "e-Wallet"
         fragment.cardDetail = ""
          fragment.mpChannel = "EW"

          fragment.paymentCode = "molpay_seamless"

          fragment.paymentChannelCode = wallet?.code?:""
          // Called last so that the result goes back only after every field above is set.
          fragment.sendBackResult()
    }
}
