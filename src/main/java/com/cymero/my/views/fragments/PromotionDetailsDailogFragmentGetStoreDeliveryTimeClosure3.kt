/*
 * Handles a store-status response body by parsing it as JSON, reading StoreStatus, and then either
 * having the fragment show available times or opening one of its two store-status popups. A status
 * found in timeArray always shows times. The stop-delivery and stop-all statuses, matched against
 * string resources, go on to look at OpenRemark and at the saved choice from PreferenceUtill. Any
 * other status opens the plain popup. A parse failure or a missing key cancels the fragment's
 * progress dialog and shows a toast.
 */
package com.cymero.my.views.fragments

import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.R
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.checkIfDateIsMoreThanThreeDays
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import android.widget.Toast

internal class PromotionDetailsDailogFragmentGetStoreDeliveryTimeClosure3(private val timeArray: List<String>, private val fragment: PromotionDetailsDailogFragment, private val timeSlots: List<GetTimeSlotQuery.EtaSlot>?, private val storeOpenTime: String, private val storeCloseTime: String) :
    Function1<String, Unit> {
    override fun invoke(body: String) {
        try {
            val `jsonObj` = JSONObject(body)
            // getString throws JSONException when StoreStatus is absent, so a body without that
            // key ends in the catch below rather than in any branch.
            if ((timeArray.contains(`jsonObj`.getString("StoreStatus")))) {
                fragment.showAvailableTime(`jsonObj`, timeSlots, storeOpenTime, storeCloseTime)
            } else if ((`jsonObj`.getString("StoreStatus") == fragment.getString(R.string.store_status_stop_delivery))) {
                val `storeDelTimeClose` = (`jsonObj`.getString("OpenRemark") ?: "")
                if (!(`storeDelTimeClose`).isEmpty()) {
                    // Only a saved value of "0" goes through the time comparison below; any other
                    // value shows the times straight away.
                    if (((PreferenceUtill.getDeliverySelfCollectSelectedData(fragment.requireContext())) == "0")) {
                        // delTimeGreaterOpenRemark decides between showing times and the
                        // take-another-order popup that carries the remark text.
                        if (Constants.delTimeGreaterOpenRemark(fragment.requireContext(), `storeDelTimeClose`)) {
                            fragment.showAvailableTime(`jsonObj`, timeSlots, storeOpenTime, storeCloseTime)
                        } else {
                            fragment.openPopWithStoreStatusMsgWithTakeAnotherOrder((PreferenceUtill.getDeliverySelfCollectSelectedData(fragment.requireContext())) == "0", true, `storeDelTimeClose`)
                        }
                    } else {
                        fragment.showAvailableTime(`jsonObj`, timeSlots, storeOpenTime, storeCloseTime)
                    }
                } else {
                    // With an empty OpenRemark the popup opens without a remark; the second
                    // argument is true in this stop-delivery branch and false in the stop-all
                    // branch.
                    fragment.openPopWithStoreStatusMsgWithTakeAnotherOrder((PreferenceUtill.getDeliverySelfCollectSelectedData(fragment.requireContext())) == "0", true)
                }
            } else if ((`jsonObj`.getString("StoreStatus") == fragment.getString(R.string.store_status_stop_all))) {
                val `storeDelTimeClose` = (`jsonObj`.getString("OpenRemark") ?: "")
                if (!(`storeDelTimeClose`).isEmpty()) {
                    Timber.v("ONE---> %s", `storeDelTimeClose`.split("\\s".toRegex())[0])
                    // Only the text before the first whitespace in OpenRemark is checked, so a
                    // remark made of a date followed by a time passes just the date part.
                    if (checkIfDateIsMoreThanThreeDays(`storeDelTimeClose`.split("\\s".toRegex())[0])) {
                        fragment.openPopWithStoreStatusMsg((PreferenceUtill.getDeliverySelfCollectSelectedData(fragment.requireContext())) == "0")
                    } else {
                        if (Constants.delTimeGreaterOpenRemark(fragment.requireContext(), `storeDelTimeClose`)) {
                            fragment.showAvailableTime(`jsonObj`, timeSlots, storeOpenTime, storeCloseTime)
                        } else {
                            fragment.openPopWithStoreStatusMsgWithTakeAnotherOrder((PreferenceUtill.getDeliverySelfCollectSelectedData(fragment.requireContext())) == "0", false, `storeDelTimeClose`)
                        }
                    }
                } else {
                    fragment.openPopWithStoreStatusMsg((PreferenceUtill.getDeliverySelfCollectSelectedData(fragment.requireContext())) == "0")
                }
            } else {
                // Unknown statuses fall through to the plain popup; the boolean passed is whether
                // the saved choice equals "0".
                fragment.openPopWithStoreStatusMsg((PreferenceUtill.getDeliverySelfCollectSelectedData(fragment.requireContext())) == "0")
            }
        } catch (e: JSONException) {
            // The dialog is cancelled first, so it does not stay on screen once parsing has
            // failed.
            fragment.progressDialog.dialog.cancel()
            // The same body is parsed again inside the try, so a body that is no JSON at all shows
            // the same toast.
            try {
                val `jsonObj` = JSONObject(body)
                Toast.makeText(fragment.requireContext(), "Something went wrong! Please try again.", Toast.LENGTH_SHORT).show()
            } catch (ec: JSONException) {
                Toast.makeText(fragment.requireContext(), "Something went wrong! Please try again.", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
