/*
 * Handles a validate-cart response for checkout. It logs the stored store hours, closes the loader
 * when a cart fetch was requested, and then branches on cartValidation.type. The increase-time and
 * min-order branches parse a subtotal from on-screen text. A subtotal of 1000 or more goes to
 * openPopUpWithRedirection. Smaller subtotals drive either ETA re-estimation, the date/time sheet,
 * store-info refresh, or the min-order dialog. Breakfast-ended types reset shared preferences and
 * activity.isPDP to "0" whether or not a popup shows. Unmatched types may show the DB-items popup
 * and then refetch the cart, passing validatealreadyCalled through.
 */
package com.cymero.my.views.activity

import com.cymero.my.R
import com.cymero.my.ValidateCartQuery
import com.cymero.my.modals.ETAChangeOnPrice
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.checkIsNeedToHighLight
import com.cymero.my.utills.getStoreBusyTime
import com.cymero.my.utills.isDeliveryType
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * isCallGetCart controls both closing the loader and the later cart refetch calls.
 * checkCartWithDBItems gates the DB-items popup in the fallback branch.
 */
class CheckOutActivityValidateCartClosure5x3(
    private val activity: CheckOutActivity,
    private val isCallGetCart: Boolean,
    private val checkRegularToBreakfast: Boolean,
    private val checkCartWithDBItems: Boolean,
    private val validatealreadyCalled: Boolean
) : (@JvmSuppressWildcards ValidateCartQuery.Data) -> Unit {
    override fun invoke(it: ValidateCartQuery.Data) {
        LogInstrumentation.i("operationHourCheckCart","OpeningTime: "+PreferenceUtill.getStoreOpenTime(activity) +" / ClosingTime: "+PreferenceUtill.getStoreCLoseTime(activity))
        // The loader is closed before the null check, so even a response without cartValidation
        // dismisses it.
        if (isCallGetCart) {
            activity.progressDialog.dialog.cancel()
        }
        // Everything below runs inside a try whose catch is empty. A null view, a short label or
        // an unparsable number ends the handler silently.
        try {
            if (it.cartValidation == null) {
                return
            }
            LogInstrumentation.d("TAG", "ValidateCart======" + it.cartValidation)
            if (it.cartValidation.type.equals("disabled_items")) {
                if (checkRegularToBreakfast) {
                    // This passes issueBreakfastPopUp = true, unlike the plain disabled-items
                    // path.
                    activity.breakfastPopupDeleted(
                        "It's Breakfast Time!",
                        "Have a finger lickin' good start to your day with your favourite KFC breakfast meals.\n",
                        issueBreakfastPopUp = true
                    )
                } else {
                    //Disabled Popup
                    if (it.cartValidation.total_items.equals(it.cartValidation.disabled_items)) {
                        // When every item is disabled, an extra true argument is passed that the
                        // partial case omits.
                        activity.showDialogItemsChange(
                            it.cartValidation.message.toString(),
                            activity.getString(R.string.items_not_available),
                            activity.getString(R.string.items_not_available_message),
                            true, true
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
                // The first two characters of the label are dropped before parsing. For example,
                // "XY1,250.50" becomes "1,250.50", and after comma removal "1250.50". A label
                // shorter than two characters throws, and the outer catch absorbs it.
                val subTotal =
                    activity.binding.summaryLayout!!.subTotalValue.text.toString()
                        .substring(2)
                val subTotalValueString = subTotal.replace(",", "")
                // The value is truncated before comparing, so 999.99 becomes 999 and stays in this
                // branch, while 1250.50 becomes 1250 and goes to the redirection popup.
                if (subTotalValueString.toDouble().toInt() < 1000) {
                    val etaRanges: ArrayList<ETAChangeOnPrice>? =
                        activity.viewModelProfile.etaChangeOnPrice.value

                    // A null ETA range list is treated as an empty one.
                    if (checkIsNeedToHighLight(
                            activity,
                            subTotalValueString,
                            etaRanges ?: arrayListOf()
                        )
                    ) {
                        // The loop walks a snapshot of the flag list but writes into the live
                        // LiveData value. If that value is null, no flag changes.
                        val firedMsgStatus: List<Boolean>? =
                            activity.viewModelProfile.etaChangeFiredMsgStatus.value

                        // Reset every "message fired" flag before re-evaluating the ETA ranges
                        firedMsgStatus?.forEachIndexed { index, _ ->
                            activity.viewModelProfile.etaChangeFiredMsgStatus.value?.set(
                                index,
                                false
                            )
                        }
                        // A range matches when minPrice is at most the rounded subtotal and the
                        // rounded subtotal is below maxPrice. A missing minPrice counts as 0 and a
                        // missing maxPrice as 0, so a range without maxPrice never matches. For
                        // example, 499.6 rounds to 500, which misses 300–500 but hits 500–800.
                        val matchingRanges = activity.viewModelProfile.etaChangeOnPrice.value?.filter {
                            ((it.minPrice?.toInt()
                                ?: 0) <= subTotalValueString.toDouble()
                                .roundToInt()) && (subTotalValueString.toDouble()
                                .roundToInt() < (it.maxPrice?.toInt() ?: 0))
                        }
                        if (!matchingRanges.isNullOrEmpty()) {
                            // The rounded subtotal is used here, not the truncated one used for
                            // the 1000 threshold.
                            activity.checkETAEstimationOnBasisOfCartValue(
                                subTotalValueString.toDouble().roundToInt(),
                                false,
                                "validateCart",
                                false
                            )
                        } else {
                            //Normal Flow
                            if (isDeliveryType(activity)) {
                                activity.loadDateTimeBottomSheet(
                                    activity.getString(R.string.delivery_time_pass),
                                    activity.getString(R.string.delivery_time_pass_message)
                                )
                            } else {
                                activity.loadDateTimeBottomSheet(
                                    activity.getString(R.string.collection_time_pass),
                                    activity.getString(R.string.collection_time_pass_message)
                                )
                            }
                        }

                    } else {
                        val calendar = Calendar.getInstance()
                        calendar.set(Calendar.HOUR_OF_DAY, 23)
                        calendar.set(Calendar.MINUTE, 59)
                        calendar.set(Calendar.SECOND, 59)
                        calendar.set(Calendar.MILLISECOND, 999)
                        val format1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val fullDate = format1.format(calendar.time)
                        val storeBusyTime = getStoreBusyTime(activity)

                        // Store info is refreshed using the busy time read from getStoreBusyTime,
                        // with the flags true and false.
                        activity.getStoreInfoValidateCartFlow(
                            storeBusyTime,
                            true,
                            false
                        )

                    }
                } else {
                    // The cleaned subtotal string, without commas, is passed to the redirection
                    // popup.
                    activity.openPopUpWithRedirection(subTotalValueString)
                }

            } else if (it.cartValidation.type.equals("cart_empty")) {
                if (checkRegularToBreakfast) {
                    activity.breakfastPopupDeleted(
                        "It's Breakfast Time!",
                        "Have a finger lickin' good start to your day with your favourite KFC breakfast meals.\n",
                        issueBreakfastPopUp = true
                    )
                } else {
                    // The empty-cart dialog appears only when the stored breakfast-delete
                    // preference is "-1". Any other value means nothing is shown.
                    if (PreferenceUtill.getBreakFastDelete(activity).equals("-1")) {
                        activity.showDialogItemsChangeEmpty(
                            activity.getString(R.string.items_not_available),
                            activity.getString(R.string.items_not_available_message),
                            true, true
                        )
                    }
                }
            } else if (it.cartValidation.type.equals("max_order_value")) {
                try {
                    activity.openPopUpWithRedirection("")

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (it.cartValidation.type.equals("time_issue")) {
                try {
                    activity.timeRelatedIssue(it.cartValidation.message.toString())

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (it.cartValidation.type.equals("time_based_voucher") || it.cartValidation.type.equals(
                    "coupon_invalid"
                )
            ) {
                try {
                    // If the free popup is already up, the voucher dialog is skipped. In that case
                    // the breakfast cart is reloaded only when isCallGetCart is set.
                    if (!activity.isFreePopupShow) {
                        activity.timeBasedVoucher(
                            it.cartValidation.message.toString(), isCallGetCart, ""
                        )
                    } else {
                        if (isCallGetCart) {
                            activity.getMyCartsBreakfast()
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (it.cartValidation.type.equals("max_order_value_bf") || it.cartValidation.type.equals(
                    "breakfast_ended"
                )
            ) {
                LogInstrumentation.v("TAG ==CART",PreferenceUtill.getBreakFastDelete(activity).toString())
                LogInstrumentation.v("TAG ==CART1",activity.isPDP)

                // breakfast-delete is set to "0" before the check, and show-dialog and isPDP are
                // set to "0" after it. All three happen whether or not the popup opens.
                PreferenceUtill.setBreakfastDelete(activity, "0")
                // The popup shows only when isPDP is "0" at this moment.
                if(activity.isPDP.equals("0")) {
                    LogInstrumentation.v("TAG ==CART2",activity.isPDP)
                    activity.breakfastPopup(
                        it.cartValidation.message.toString(),
                        it.cartValidation.type
                    )
                }
                PreferenceUtill.setShowDialog(activity, "0")
                activity.isPDP = "0"
            } else if (it.cartValidation.type.equals("min_order_value")) {
                // This reads binding.totalValue rather than the summary subtotal used in the
                // increase-time branch, with the same two-character prefix drop and comma removal.
                val subTotal =
                    activity.binding.totalValue.text.toString().substring(2)
                val subTotalValueString = subTotal.replace(",", "")
                if (subTotalValueString.toDouble().toInt() < 1000) {
                    activity.showMinOrderAndIncrease(
                        it.cartValidation.message.toString(),
                        "min_order_value",
                        it.cartValidation.increase_time
                    )
                } else {
                    activity.openPopUpWithRedirection(subTotalValueString)
                }
            } else {
                // The two checks are independent, so both the DB-items popup and the cart refetch
                // can run for the same response.
                if(checkCartWithDBItems) {
                    activity.showDBItemsPopup()
                }
                if (isCallGetCart) {
                    activity.getMyCarts(
                        validatealreadyCalled = validatealreadyCalled
                    )
                }
            }
        } catch (e: Exception) {
        }

    }
}
