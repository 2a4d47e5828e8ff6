package com.cymero.my.views.activity

import android.widget.Toast
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.cymero.my.R
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickFilterInterfaces
import com.cymero.my.modals.response.Data
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.checkIfDateIsMoreThanThreeDays
import com.cymero.my.utills.isAdvanceOrderingOff
import com.cymero.my.utills.isDeliveryType
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException

/**
 * Activity that reads a store's ETA response and decides whether to show delivery or pickup times
 * or a store-status popup.
 */
@AndroidEntryPoint
class FindAStoreActivity : BaseActivity(), OnMapReadyCallback, OnClickFilterInterfaces,
    LocationDialogInterfaces, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraMoveCanceledListener {
    private lateinit var progressDialog: CustomProgressDialog

    /**
     * Field list handed to updateTimeLiveV2 by showAvailableTimeV2 and by the fallback after the
     * outer catch.
     */
    private val dateLive = ArrayList<String>()

    /**
     * Reads the store status from the ETA response and either shows the available
     * times or one of the store-status popups, saving the ETA values on the way.
     */
    private fun getStoreDeliveryTimeV2(
        response: StoreInfoETAResponse,
        dateLive: ArrayList<String>,
        timeSlots: List<EtaSlot>
    ) {

        // Every branch below reads this one status object, so the rider type, the status text, the
        // open remark and the ETA values all come from the same response.
        val storeStatus = response.data.storeStatus
        // Matched ignoring case, so "kfc", "KFC" and "Kfc" all take this block. Every path through
        // it returns, so the code after it only handles rider types that do not match "kfc" in any
        // case.
        if (storeStatus.ryderType.equals("kfc", ignoreCase = true)) {
            // A status equal to one of these exact strings means the store is still taking orders,
            // so the time picker is shown instead of a popup.
            val disableStatuses = listOf(
                "30 Minutes",
                "45 Minutes",
                "60 Minutes"
            )
            try {
                // The rider type is saved before any branch runs, so it is stored even when a
                // popup is shown afterwards.
                PreferenceUtill.setRyderType(
                    this@FindAStoreActivity,
                    storeStatus.ryderType
                )
                if (disableStatuses.contains(storeStatus.storeStatus)) {
                    showAvailableTimeV2(response.data, timeSlots)
                } else if (storeStatus.storeStatus == getString(R.string.store_status_stop_delivery)) {

                    val openRemarks = storeStatus.openRemark
                    // The advance-ordering check comes before the open remark is read. When it is
                    // true, the plain popup is shown and the remark is ignored.
                    if (isAdvanceOrderingOff(response.data)) {
                        // The boolean is true only when the saved delivery/self-collect value is
                        // exactly "0". A missing or different value gives false.
                        openPopWithStoreStatusMsg(
                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                this@FindAStoreActivity
                            ) == "0"
                        )
                        return
                    }

                    // A null or empty remark means no reopening time was given, so the
                    // take-another-order popup is shown without a remark.
                    if (openRemarks.isNullOrEmpty()) { // Date Not Populated
                        // The third argument is true in the stop-delivery branches and false in
                        // the stop-all branches.
                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                            response,
                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                this@FindAStoreActivity
                            ) == "0",
                            true
                        )
                    } else {
                        // When the saved value is not "0", the remark is not compared with any
                        // time and the available times are shown.
                        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                            // The remark is compared with the delivery time. Times are shown only
                            // when this returns true; otherwise the popup also shows the remark.
                            if (Constants.delTimeGreaterOpenRemark(this, openRemarks)) {
                                showAvailableTimeV2(response.data, timeSlots)
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    response,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        this@FindAStoreActivity
                                    ) == "0",
                                    true,
                                    openRemarks
                                )
                            }
                        } else {
                            showAvailableTimeV2(response.data, timeSlots)
                        }
                    }
                } else if (storeStatus.storeStatus == getString(R.string.store_status_stop_all)) {

                    val openRemarks = storeStatus.openRemark
                    if (isAdvanceOrderingOff(response.data)) {
                        openPopWithStoreStatusMsg(
                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                this@FindAStoreActivity
                            ) == "0"
                        )
                        return
                    }

                    if (openRemarks.isNullOrEmpty()) { // Date Not Populated
                        openPopWithStoreStatusMsg(
                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                this@FindAStoreActivity
                            ) == "0"
                        )
                    } else { // Populated check 3 days
                        // The remark is split on single whitespace characters and only the first
                        // piece is treated as the date. For example, "A B" gives ["A", "B"] and
                        // "A" is checked. The empty case is excluded above, and split always
                        // returns at least one element, so date[0] exists.
                        val date = openRemarks.split("\\s".toRegex())
                        // When the reopening date is more than three days away, the plain popup is
                        // shown with no option to order again.
                        if (checkIfDateIsMoreThanThreeDays(date[0])) { // 3 days more
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    this@FindAStoreActivity
                                ) == "0"
                            )
                        } else {
                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                response,
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    this@FindAStoreActivity
                                ) == "0",
                                false,
                                openRemarks
                            )
                        }
                    }
                } else openPopWithStoreStatusMsg(
                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                        this@FindAStoreActivity
                    ) == "0"
                )
                // Returning here keeps the general handling below from running for a rider type
                // that matches "kfc".
                return
            } catch (e: JSONException) {
                // If the first toast fails, the nested catch shows a second toast with
                // response.message converted to a string.
                try {
                    Toast.makeText(
                        this@FindAStoreActivity,
                        response.message,
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (ex: JSONException) {
                    Toast.makeText(
                        this@FindAStoreActivity,
                        response.message.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return
            }
        }
        // Assigned in each branch just before it is used; it is not kept between branches.
        var openRemarks: String?
        try {
            PreferenceUtill.setRyderType(
                this@FindAStoreActivity,
                storeStatus.ryderType
            )
            // This is an exact, case-sensitive comparison, unlike the ignore-case check above.
            if (storeStatus.ryderType == "KFC") {
                val disableStatuses = listOf(
                    "30 Minutes",
                    "45 Minutes",
                    "60 Minutes"
                )
                if (disableStatuses.contains(storeStatus.storeStatus)) {
                    showAvailableTimeV2(response.data, timeSlots)
                } else if (storeStatus.storeStatus == getString(R.string.store_status_stop_delivery)) {
                    openRemarks = storeStatus.openRemark
                    if (isAdvanceOrderingOff(response.data)) {
                        openPopWithStoreStatusMsg(
                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                this
                            ) == "0"
                        )
                        return
                    }
                    if (openRemarks.isNullOrEmpty()) { // Date Not Populated
                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                            response,
                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                this@FindAStoreActivity
                            ) == "0", true
                        )
                    } else {
                        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                            if (Constants.delTimeGreaterOpenRemark(this, openRemarks)) {
                                showAvailableTimeV2(response.data, timeSlots)
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    response,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        this@FindAStoreActivity
                                    ) == "0",
                                    true,
                                    openRemarks
                                )
                            }
                        } else {
                            showAvailableTimeV2(response.data, timeSlots)
                        }
                    }
                } else if (storeStatus.storeStatus == getString(R.string.store_status_stop_all)) {
                    openRemarks = storeStatus.openRemark
                    if (isAdvanceOrderingOff(response.data)) {
                        openPopWithStoreStatusMsg(
                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                this
                            ) == "0"
                        )
                        return
                    }
                    if (openRemarks.isNullOrEmpty()) { // Date Not Populated
                        openPopWithStoreStatusMsg(
                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                this@FindAStoreActivity
                            ) == "0"
                        )
                    } else { // Populated check 3 days
                        val date = openRemarks.split("\\s".toRegex())
                        if (checkIfDateIsMoreThanThreeDays(date[0])) { // 3 days more
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    this@FindAStoreActivity
                                ) == "0"
                            )
                        } else {
                            // Unlike the stop-all branch in the first block, a remark within three
                            // days is also compared with the delivery time. The available times
                            // can therefore still be shown.
                            if (Constants.delTimeGreaterOpenRemark(this, openRemarks)) {
                                showAvailableTimeV2(response.data, timeSlots)
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    response,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        this@FindAStoreActivity
                                    ) == "0",
                                    false,
                                    openRemarks
                                )
                            }
                        }
                    }
                } else openPopWithStoreStatusMsg(
                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                        this
                    ) == "0"
                )
            } else {
                // The pickup time is compared with the literal text "null", not with a Kotlin
                // null, and the delivery time with an empty string. Either match sends the flow
                // here.
                if (storeStatus.expectedPickUpTime == "null" || storeStatus.expectedDeliveryTime == "") {
                    openRemarks = storeStatus.openRemark
                    // For delivery orders, only the remark comparison decides between showing
                    // times and showing the popup.
                    if (isDeliveryType(this@FindAStoreActivity)) {
                        if (Constants.delTimeGreaterOpenRemark(this, openRemarks)) {
                            showAvailableTimeV2(response.data, timeSlots)
                        } else {
                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                response,
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    this@FindAStoreActivity
                                ) == "0", true,
                                openRemarks
                            )
                        }
                    } else if (storeStatus.reason.contains("usy")
                        || storeStatus.reason.contains("ider")
                    ) {
                        showAvailableTimeV2(response.data, timeSlots)
                    }
                } else {
                    if (storeStatus.storeStatus == getString(R.string.store_status_stop_delivery)) {
                        openRemarks = storeStatus.openRemark
                        if (isAdvanceOrderingOff(response.data)) {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    this
                                ) == "0"
                            )
                            return
                        }
                        if (openRemarks.isNullOrEmpty()) { // Date Not Populated
                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                response,
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    this@FindAStoreActivity
                                ) == "0", true
                            )
                        } else {
                            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                                if (Constants.delTimeGreaterOpenRemark(this, openRemarks)) {
                                    showAvailableTimeV2(response.data, timeSlots)
                                } else {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                        response,
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            this@FindAStoreActivity
                                        ) == "0",
                                        true,
                                        openRemarks
                                    )
                                }
                            } else {
                                showAvailableTimeV2(response.data, timeSlots)
                            }
                        }
                    } else if (storeStatus.storeStatus == getString(R.string.store_status_stop_all)) {
                        openRemarks = storeStatus.openRemark
                        if (isAdvanceOrderingOff(response.data)) {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    this@FindAStoreActivity
                                ) == "0"
                            )
                            return
                        }
                        if (openRemarks.isNullOrEmpty()) { // Date Not Populated
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    this@FindAStoreActivity
                                ) == "0"
                            )
                        } else { // Populated check 3 days
                            val date = openRemarks.split("\\s".toRegex())
                            if (checkIfDateIsMoreThanThreeDays(date[0])) { // 3 days more
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        this@FindAStoreActivity
                                    ) == "0"
                                )
                            } else {
                                if (Constants.delTimeGreaterOpenRemark(this, openRemarks)) {
                                    showAvailableTimeV2(response.data, timeSlots)
                                } else {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                        response,
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            this@FindAStoreActivity
                                        ) == "0",
                                        false,
                                        openRemarks
                                    )
                                }
                            }
                        }
                    } else {
                        // This is the normal path for other rider types: the ETA range is stored
                        // and the live times are refreshed.
                        try {
                            val etaMin = storeStatus.eta
                            val etaMax = storeStatus.etaMax
                            // The range is built as "min-max". For example, eta 20 and etaMax 35
                            // give "20-35". This string is the value saved as the store status.
                            val dateLive = "$etaMin-$etaMax"
                            // The minimum and maximum are also stored separately, next to the
                            // combined range.
                            PreferenceUtill.setEtaMin(this@FindAStoreActivity, etaMin)
                            PreferenceUtill.setEtaMax(this@FindAStoreActivity, etaMax)
                            PreferenceUtill.setCMGStoreStatus(
                                this@FindAStoreActivity,
                                dateLive
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        // This call runs whether or not the preference writes above threw.
                        updateTimeLiveV2(response.data, dateLive, timeSlots)
                    }
                }
            }
            // A successful pass returns here, so the fallback below runs only after a
            // JSONException.
            return
        } catch (e: JSONException) {
        }
        // Only reached when the store status could not be read
        try {
            // The progress dialog is closed before the times are refreshed.
            progressDialog.dialog.cancel()
            updateTimeLiveV2(response.data, dateLive, timeSlots)
        } catch (e: JSONException) {
            // If the refresh fails, the response message is shown as a toast instead.
            Toast.makeText(this@FindAStoreActivity, response.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Saves the ETA range from the response and then refreshes the time list. It is shared by
     * every branch that decides times can be shown.
     */
    private fun showAvailableTimeV2(responseData: Data, timeSlots: List<EtaSlot>) {
        try {
            val etaMin = responseData.storeStatus.eta
            val etaMax = responseData.storeStatus.etaMax
            val dateLive = "$etaMin-$etaMax"
            // These writes go through the same preference setters as the non-kfc branch, so both
            // paths store the ETA values under the same keys.
            PreferenceUtill.setEtaMin(this, etaMin)
            PreferenceUtill.setEtaMax(this, etaMax)
            PreferenceUtill.setCMGStoreStatus(this, dateLive)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // This runs even if saving the ETA values threw.
        updateTimeLiveV2(responseData, dateLive, timeSlots)
    }

}
