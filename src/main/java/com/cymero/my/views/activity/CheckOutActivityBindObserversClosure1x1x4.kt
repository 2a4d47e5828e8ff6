/*
 * Logs each payment option from the checkout view model. It then passes the option to
 * autoSelectPaymentMethod, except for cash on delivery outside delivery mode, where it resets the
 * option to empty fields instead.
 */
package com.cymero.my.views.activity

import com.cymero.my.modals.checkout.PaymentOptionUIState
import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.utills.PreferenceUtill

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

class CheckOutActivityBindObserversClosure1x1x4(private val activity: CheckOutActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.checkoutViewModal.paymentOptionState.collect { value ->
            Timber.tag("CheckoutPayment").i(value.toString())
            // The delivery or self-collect choice is read from preferences on every emission, so a
            // change made after the last emission applies to the next one.
            if ((PreferenceUtill.getDeliverySelfCollectSelectedData(activity) == ChannelTypeEnum.DELIVERY.value)) {
                activity.autoSelectPaymentMethod(
                    value.paymentCode, value.cardDetail, value.paymentChannelCode
                )
            } else if (value.paymentCode == "cashondelivery") {
                // Cash on delivery is only offered for delivery orders
                activity.checkoutViewModal.updatePaymentOptionState(
                    PaymentOptionUIState("", "", "")
                )
            } else {
                activity.autoSelectPaymentMethod(
                    value.paymentCode, value.cardDetail, value.paymentChannelCode
                )
            }
        }
    }

}
