/*
 * Sets up the checkout screen's observers when run as a suspend block on a coroutine scope. It
 * starts four child observer blocks, a combined flow that enables or greys out the proceed button,
 * and a delayed job that stores the user's contact details. The proceed check reruns whenever
 * contact validity, payment option or delivery address state emits, and it reads the delivery
 * choice and address from preferences each time. The contact job prefers each view-model field
 * over the saved profile.
 */
package com.cymero.my.views.activity

import com.google.gson.Gson
import com.cymero.my.GetProfileQuery
import com.cymero.my.R
import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.isGuestUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Used as a suspend lambda over a CoroutineScope, so every launch inside it becomes a child of
 * that scope.
 */
internal class CheckOutActivityBindObserversClosure1x1(
    private val activity: CheckOutActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The four blocks run at the same time as each other and as the jobs below, with no
        // ordering between them.
        scope.launch(block = CheckOutActivityBindObserversClosure1x1x1(activity))
        scope.launch(block = CheckOutActivityBindObserversClosure1x1x2(activity))
        scope.launch(block = CheckOutActivityBindObserversClosure1x1x3(activity))
        scope.launch(block = CheckOutActivityBindObserversClosure1x1x4(activity))
        scope.launch {
            // combine emits nothing until each of the three flows has emitted once; after that,
            // any single emission recomputes the result.
            combine(
                activity.checkoutViewModal.isValidContactInfoStateFlow,
                activity.checkoutViewModal.paymentOptionState,
                activity.checkoutViewModal.deliveryAddressUiState
            ) { isValidContactInfo, state, isDeliveryAddressValid ->
                var isDeliveryValid = true
                // Only logged-in users who chose delivery must also have a saved address title;
                // guests skip this check.
                if (!isGuestUser(activity)) {
                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(activity) == ChannelTypeEnum.DELIVERY.value && (PreferenceUtill.getAddressTitle(activity)
                            ?: "").isEmpty()
                    ) {
                        isDeliveryValid = false
                    }
                }
                // This check applies to every user: delivery needs a unit/floor/block name, while
                // self-collect passes both checks. For example, a logged-in user with DELIVERY,
                // title "Home" and an empty unit gets false.
                if (PreferenceUtill.getDeliverySelfCollectSelectedData(activity) == ChannelTypeEnum.DELIVERY.value && (PreferenceUtill.getAddressUnitFloorBlockName(
                        activity
                    )
                        ?: "").isEmpty()
                ) {
                    isDeliveryValid = false
                }

                // Destructures the payment state by position into code, channel code and card
                // detail.
                val (paymentCode, paymentChannelCode, cardDetail) = state

                Timber.tag("proceed Status").i("paymentCode : $paymentCode")
                Timber.tag("proceed Status").i("paymentChannelCode : $paymentChannelCode")
                Timber.tag("proceed Status").i("cardDetail : $cardDetail")
                Timber.tag("proceed Status").i("mSelectedPayemntCode : ${activity.mSelectedPayemntCode}")


                // Payment counts as missing only when all three values are null or blank, so any
                // one that is set is enough.
                val isPaymentMissing =
                    paymentCode.isNullOrBlank() && paymentChannelCode.isNullOrBlank() && cardDetail.isNullOrBlank()
                // Compares the selected payment code, case-insensitively, with the free string
                // resource, so a free order may proceed without payment details.
                val isFreeOrder =
                    activity.mSelectedPayemntCode.trim().toString().equals(activity.getString(R.string.free), ignoreCase = true)
                // myCart is lateinit; while no cart has been loaded the proceed button stays disabled
                val cart = try {
                    activity.myCart
                } catch (e: UninitializedPropertyAccessException) {
                    // Returns false from the combine lambda, so the collector greys out the
                    // button.
                    return@combine false
                }
                val isCartNotEmpty = !cart.items.isNullOrEmpty()

                Timber.tag("proceed Status").i("isPaymentMissing : $isPaymentMissing")
                Timber.tag("proceed Status").i("isPaidOrder : ${!isFreeOrder}")
                Timber.tag("proceed Status").i("hasCartItems not() : ${!isCartNotEmpty}")


                // For example, valid delivery and contact with items in the cart but no payment
                // gives false for a paid order and true for a free one.
                val result = isDeliveryValid
                        && isValidContactInfo
                        && isCartNotEmpty
                        && (!isPaymentMissing || isFreeOrder)

                result
            }.collect { value ->
                if (value) {
                    activity.enableProceedButton()
                } else {
                    // A false result greys out the button and also clears checkpaymentClicked.
                    activity.binding.proceed.apply {
                        setBackgroundResource(R.drawable.grey_button_disabled)
                    }
                    activity.checkpaymentClicked = false
                }
            }
        }
        scope.launch {
            // Waits 500 ms, then uses whatever the view-model fields hold at that moment.
            delay(500)
            if (!isGuestUser(activity)) {

                // Parses the stored profile JSON. When the result is null, nothing is stored.
                val mUserData = Gson().fromJson(
                    PreferenceUtill.getUserDetail(activity),
                    GetProfileQuery.Data::class.java
                )
                Timber.i("mUserData = "+mUserData)

                Timber.i(
                    "checkoutViewModal.firstName = " + activity.checkoutViewModal.firstName.value
                            + " \\n checkoutViewModal.email = " + activity.checkoutViewModal.email.value
                            + " \\n checkoutViewModal.phoneNo = " + activity.checkoutViewModal.phoneNo.value
                );
                if (mUserData != null) {
                    // If any one of the four fields is non-blank, each field is filled on its own:
                    // the view-model value first, then the profile value, then "".
                    if (!activity.checkoutViewModal.firstName.value.isNullOrBlank() ||
                        !activity.checkoutViewModal.lastName.value.isNullOrBlank() ||
                        !activity.checkoutViewModal.email.value.isNullOrBlank() ||
                        !activity.checkoutViewModal.phoneNo.value.isNullOrBlank()
                    ) {
                        activity.userManager.storeUser(
                            firstName = if (activity.checkoutViewModal.firstName.value.isNullOrBlank()) {
                                mUserData?.customer?.firstname ?: ""
                            } else {
                                activity.checkoutViewModal.firstName.value ?: ""
                            },
                            lastName = if (activity.checkoutViewModal.lastName.value.isNullOrBlank()) {
                                mUserData?.customer?.lastname ?: ""
                            } else {
                                activity.checkoutViewModal.lastName.value ?: ""
                            },
                            phoneNo = if (activity.checkoutViewModal.phoneNo.value.isNullOrBlank()) {
                                mUserData?.customer?.mobilenumber ?: ""
                            } else {
                                activity.checkoutViewModal.phoneNo.value ?: ""
                            },
                            email = if (activity.checkoutViewModal.email.value.isNullOrBlank()) {
                                mUserData?.customer?.email ?: ""
                            } else {
                                activity.checkoutViewModal.email.value ?: ""
                            }
                        )
                    } else {
                        // When all four view-model fields are blank, the profile values are
                        // stored, with "XXXX" for each one that is missing.
                        activity.userManager.storeUser(
                            firstName = mUserData?.customer?.firstname ?: "XXXX",
                            lastName = mUserData?.customer?.lastname ?: "XXXX",
                            phoneNo = mUserData?.customer?.mobilenumber ?: "XXXX",
                            email = mUserData?.customer?.email ?: "XXXX"
                        )
                    }
                }
            }
        }
    }
}
