/*
 * Watches the contactless-delivery flag and, each time it is emitted as true while cash on
 * delivery is the chosen payment, clears the payment option; false values change nothing.
 */
package com.cymero.my.views.activity

import com.cymero.my.modals.checkout.PaymentOptionUIState

import kotlinx.coroutines.CoroutineScope

class CheckOutActivityBindObserversClosure1x1x1(private val activity: CheckOutActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the calling scope is cancelled.
        activity.checkoutViewModal.contactLessDelivery.collect { value ->

            // Contactless delivery cannot be paid in cash, so drop a cash-on-delivery selection
            if (value && activity.checkoutViewModal.paymentOptionState.value.paymentCode == "cashondelivery") {
                activity.checkoutViewModal.updatePaymentOptionState(
                    PaymentOptionUIState("", "", "")
                )
            }


        }
    }

}
