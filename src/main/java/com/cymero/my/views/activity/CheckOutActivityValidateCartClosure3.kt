/*
 * Routes a validate-cart response to the checkout activity by its cartValidation.type. It opens
 * one of the activity's dialogs, or starts payment through startPaymentAfterValidate with the
 * server message. Each branch compares the type against a fixed string in turn, and any type not
 * listed falls through to payment. A null cartValidation means nothing happens. Several branches
 * wrap the activity call in a try with an empty catch, so an exception there ends the handler
 * without any visible result.
 */
package com.cymero.my.views.activity

import com.cymero.my.R
import com.cymero.my.ValidateCartQuery
import com.cymero.my.utills.PreferenceUtill
import timber.log.Timber

/**
 * checkRegularToBreakfast makes the disabled-items case show the breakfast popup instead of the
 * items dialog. type is passed unchanged to the payment, increase-time, min-order and voucher
 * calls.
 */
class CheckOutActivityValidateCartClosure3(
    private val checkRegularToBreakfast: Boolean,
    private val activity: CheckOutActivity,
    private val type: String
) : (@JvmSuppressWildcards ValidateCartQuery.Data) -> Unit {
    override fun invoke(it: ValidateCartQuery.Data) {
        if (it.cartValidation != null) {
            Timber.d("Validate Cart On Checkout==" + it.cartValidation)

            if (it.cartValidation.type.equals("disabled_items")) {
                // When the flag is set, the breakfast popup is shown however many items are
                // disabled.
                if (checkRegularToBreakfast) {
                    activity.breakfastPopupDeleted(
                        "It's Breakfast Time!",
                        "Have a finger lickin' good start to your day with your favourite KFC breakfast meals.\n"
                    )
                } else {
                    // The last argument is true only when the two counts are equal. For example, 3
                    // total and 3 disabled gives true, while 3 total and 2 disabled gives false.
                    if (it.cartValidation.total_items.equals(it.cartValidation.disabled_items)) {
                        activity.showDialogItemsChange(
                            it.cartValidation.message.toString(),
                            activity.getString(R.string.items_not_available),
                            activity.getString(R.string.items_not_available_message),
                            true
                        )
                    } else {
                        activity.showDialogItemsChange(
                            it.cartValidation.message.toString(),
                            activity.getString(R.string.items_not_available),
                            activity.getString(R.string.items_not_available_message),
                            false
                        )
                    }
                }
            } else if (it.cartValidation.type.equals("increase_time")) {
                try {
                    // increase_time is converted with toInt, and a value of 0 means payment
                    // continues directly with the server message. If the conversion or a call
                    // throws, the catch below swallows it and nothing further happens.
                    val increaseTime = it.cartValidation.increase_time
                    if (increaseTime != null) {
                        if (increaseTime.toInt() == 0) {
                            activity.startPaymentAfterValidate(
                                type,
                                it.cartValidation.message.toString()
                            )
                        } else {
                            // When the stored delivery/self-collect selection equals "2", neither
                            // the increase-time dialog nor payment is started.
                            if (!PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    activity
                                ).equals("2")
                            ) {
                                activity.showMinOrderAndIncrease(
                                    it.cartValidation.message.toString(),
                                    "increase_time",
                                    it.cartValidation.increase_time,
                                    type
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            } else if (it.cartValidation.type.equals("min_order_value")) {
                // increase_time is passed here as well, even though the mode string is
                // "min_order_value".
                activity.showMinOrderAndIncrease(
                    it.cartValidation.message.toString(),
                    "min_order_value",
                    it.cartValidation.increase_time,
                    type
                )
            } else if (it.cartValidation.type.equals("time_based_voucher") || it.cartValidation.type.equals(
                    "coupon_invalid"
                )
            ) {
                try {
                    // Both voucher-related types share this one handler.
                    activity.timeBasedVoucher(it.cartValidation.message.toString(), type)
                } catch (e: Exception) {
                }
            } else if (it.cartValidation.type.equals("max_order_value_bf") || it.cartValidation.type.equals(
                    "breakfast_ended"
                )
            ) {
                try {
                    // The type is forwarded so breakfastPopup can tell "max_order_value_bf" apart
                    // from "breakfast_ended".
                    activity.breakfastPopup(
                        it.cartValidation.message.toString(),
                        it.cartValidation.type
                    )
                } catch (e: Exception) {
                }
            } else if (it.cartValidation.type.equals("time_issue")) {
                try {
                    activity.timeRelatedIssue(it.cartValidation.message.toString())
                } catch (e: Exception) {
                }
            } else if (it.cartValidation.type.equals("cart_empty")) {
                // Unlike the other branches, the empty-cart dialog uses only string resources and
                // ignores the server message.
                activity.showDialogItemsChangeEmpty(
                    activity.getString(R.string.items_not_available),
                    activity.getString(R.string.items_not_available_message),
                    true, true
                )
            } else if (it.cartValidation.type.equals("max_order_value")) {
                try {
                    // This branch passes an empty string, whereas other callers pass a subtotal.
                    activity.openPopUpWithRedirection("")
                } catch (e: Exception) {
                }
            } else {
                // This is reached for any type not matched above, including unknown ones.
                activity.startPaymentAfterValidate(type, it.cartValidation.message.toString())
            }
        }
    }
}
