/*
 * Parses a JSON store-status response and decides whether the activity shows delivery time slots
 * or one of its store-status popups. StoreStatus is checked first against timeArray, then against
 * the stop-delivery and stop-all string resources, and any other value opens the plain status
 * popup. In the two stop states, a non-empty OpenRemark is tested before slots are offered:
 * stop-all first checks whether its first word is more than three days away, and both states then
 * compare it with the delivery time. Any JSONException cancels the progress dialog and shows a
 * generic toast.
 */
package com.cymero.my.views.activity

import android.widget.Toast
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.R
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.checkIfDateIsMoreThanThreeDays
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

internal class PromotionsActivityGetStoreDeliveryTimeClosure3(
    private val timeArray: MutableList<String>,
    private val activity: PromotionsActivity,
    private val timeSlots: MutableList<GetTimeSlotQuery.EtaSlot>,
    private val storeOpenTime: String,
    private val storeCloseTime: String,
) : (String) -> Unit {
    override fun invoke(response: String) {
        // Local function that wraps the whole parse, so the catch below covers every getString
        // call; it runs once, at the end of invoke.
        fun handler() {
            try {
                // Shadows the raw string parameter: inside the try, response is the parsed object,
                // while the catch block outside it sees the raw string again.
                val response = JSONObject(response)
                when {
                    // Any status listed in timeArray goes straight to the slot list, before either
                    // string-resource comparison below is made.
                    timeArray.contains(response.getString("StoreStatus")) -> {
                        activity.showAvailableTime(
                            response, timeSlots, storeOpenTime, storeCloseTime
                        )
                    }
                    response.getString("StoreStatus") == activity.getString(R.string.store_status_stop_delivery) -> {
                        // With org.json, a missing OpenRemark key makes getString throw, so that
                        // case ends in the catch block, not in the else branch below.
                        val openRemark = response.getString("OpenRemark")
                        if (openRemark != null && openRemark.isNotEmpty()) {
                            // The remark is compared with the delivery time only when the stored
                            // preference equals "0"; any other value shows the slots directly.
                            if (PreferenceUtill.getDeliverySelfCollectSelectedData(activity) == "0") {
                                // True keeps the slots on offer; false opens the
                                // take-another-order popup carrying the remark text.
                                if (Constants.delTimeGreaterOpenRemark(
                                        activity, openRemark
                                    )
                                ) {
                                    activity.showAvailableTime(
                                        response,
                                        timeSlots,
                                        storeOpenTime,
                                        storeCloseTime
                                    )
                                } else {
                                    // The second argument is true in the stop-delivery branch and
                                    // false in the stop-all branch.
                                    activity.openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(activity) == "0",
                                        true,
                                        openRemark
                                    )
                                }

                            } else {
                                activity.showAvailableTime(
                                    response,
                                    timeSlots,
                                    storeOpenTime,
                                    storeCloseTime
                                )
                            }
                        } else {
                            // An empty remark opens the same popup, but without a remark argument.
                            activity.openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(activity) == "0",
                                true
                            )
                        }

                    }
                    response.getString("StoreStatus") == activity.getString(R.string.store_status_stop_all) -> {
                        val openRemark = response.getString("OpenRemark")
                        if (openRemark != null && openRemark.isNotEmpty()) {
                            // Logs the text before the first whitespace, the same token checked
                            // below; a remark with no whitespace yields the whole string, and a
                            // leading space yields an empty token.
                            Timber.tag("ONE--->").v(openRemark.split("\\s".toRegex()).toTypedArray()[0])
                            // More than three days away opens the plain status popup, with no
                            // slots and no take-another-order option.
                            if (checkIfDateIsMoreThanThreeDays(openRemark.split("\\s".toRegex())
                                    .toTypedArray()[0])
                            ) {
                                activity.openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        activity
                                    ) == "0"
                                )
                            } else {
                                // Within three days, the same delivery-time comparison as in
                                // stop-delivery decides between the slots and the popup.
                                if (Constants.delTimeGreaterOpenRemark(activity, openRemark)) {
                                    activity.showAvailableTime(
                                        response,
                                        timeSlots,
                                        storeOpenTime,
                                        storeCloseTime
                                    )
                                } else {
                                    activity.openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(activity) == "0",
                                        false,
                                        openRemark
                                    )
                                }

                            }
                        } else {
                            // An empty remark in the stop-all state always opens the plain popup.
                            activity.openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    activity
                                ) == "0"
                            )
                        }
                    }
                    else -> {
                        // Any unrecognised status opens the plain status popup.
                        activity.openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(activity) == "0")
                    }
                }
            } catch (e: JSONException) {
                // Only this failure path cancels the progress dialog inside this callback.
                activity.progressDialog.dialog.cancel()
                // Re-parses the raw string, but both outcomes show the same toast, so malformed
                // text and well-formed JSON with a missing field look alike to the user.
                try {
                    JSONObject(response)
                    Toast.makeText(
                        activity, "Something went wrong! Please try again.", Toast.LENGTH_SHORT
                    ).show()
                } catch (exception: JSONException) {
                    Toast.makeText(
                        activity, "Something went wrong! Please try again.", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Runs the handler at once, on the caller's thread.
        handler()
    }
}
