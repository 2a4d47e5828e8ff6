package com.cymero.my.views.activity

import com.google.firebase.analytics.FirebaseAnalytics
import com.cymero.my.R
import com.cymero.my.common.DefaultTimeLocalization
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnAddOnInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkIsExpandableInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourFlavoursInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.checkIfDateIsMoreThanThreeDays
import com.cymero.my.utills.getDateInMalasiya
import com.cymero.my.utills.getTodayDateInMalasiya
import com.cymero.my.utills.isAdvanceOrderingOff
import com.cymero.my.utills.isDeliveryType
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import timber.log.Timber

@AndroidEntryPoint
class ProductDetailPageActivity : BaseActivity(), OnClickOnChooseYourFlavoursInterfaces,
    OnClickOnChooseYourDrinkInterfaces, OnClickOnChooseYourDrinkIsExpandableInterfaces,
    LocationDialogInterfaces, OnClickOnAddOnInterfaces, OnClickOnPWPInterfaces,
    OnProgressStateChanged {

    lateinit var progressDialog: CustomProgressDialog
    private val dateLive: ArrayList<String> = ArrayList()
    private val dateLiveOriginal: ArrayList<String> = ArrayList()

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var isInitialTimeSetup = false


    /**
     * Sorts the store-status response into either time-slot selection (showAvailableTimeV2) or a
     * store-status popup. isProcess is passed through unchanged so showAvailableTimeV2 can skip
     * resetting the default time.
     */
    private fun onETACallSuccess(storeInfoETAResponse: StoreInfoETAResponse, isProcess: Boolean) {
        // Only these exact status strings count as rider capacity being available. Any other value
        // falls through to the stop-delivery, stop-all or popup branches.
        val ryderAvailabilityList = listOf("30 Minutes", "45 Minutes", "60 Minutes")
        // Compared case-insensitively, so "kfc" and "KFC" both land here. As a result, the exact
        // "KFC" check in the else branch never matches, and only the non-"kfc" fallback under it
        // runs.
        if (storeInfoETAResponse.data.storeStatus.ryderType.equals("kfc",true)) {
            try {
                if (ryderAvailabilityList.contains(storeInfoETAResponse.data.storeStatus.storeStatus)) {
                    showAvailableTimeV2(storeInfoETAResponse,isProcess)
                } else if (storeInfoETAResponse.data.storeStatus.storeStatus ==
                    getString(R.string.store_status_stop_delivery)) {
                    val openRemark = storeInfoETAResponse.data.storeStatus.openRemark
                    // When advance ordering is off, the store-status popup is shown without
                    // offering another slot, and the stop-delivery remark is ignored.
                    if (storeInfoETAResponse.data.isAdvanceOrderingOff) {
                        openPopWithStoreStatusMsg(
                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                        return
                    }
                    // openRemark is dereferenced here without a null check, unlike the stop-all
                    // branch below, so this path relies on the response always carrying a non-null
                    // remark.
                    if (openRemark.isEmpty()) {
                        // Passes isBusy = true with no remark, so the popup offers another date
                        // and time from the ETA slots.
                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                            storeInfoETAResponse,
                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                true)
                    } else {
                        // Only delivery orders are checked against the remark time. Self collect
                        // still gets time selection while delivery is stopped.
                        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                            // Time selection stays open only if delTimeGreaterOpenRemark returns
                            // true for this remark. Otherwise the take-another-order popup opens
                            // with the remark.
                            if (Constants.delTimeGreaterOpenRemark(this, openRemark)) {
                                showAvailableTimeV2(storeInfoETAResponse,isProcess)
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    storeInfoETAResponse,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                        true,
                                    openRemark
                                )
                            }
                        } else {
                            showAvailableTimeV2(storeInfoETAResponse,isProcess)
                        }
                    }
                } else if (storeInfoETAResponse.data.storeStatus.storeStatus ==
                    getString(R.string.store_status_stop_all)) {
                    val openRemark = storeInfoETAResponse.data.storeStatus.openRemark
                    if (storeInfoETAResponse.data.isAdvanceOrderingOff) {
                        openPopWithStoreStatusMsg(
                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                        )
                        return
                    }
                    // An empty or missing remark gives no reopen date to evaluate, so only the
                    // plain status popup is shown.
                    if (openRemark == null || openRemark.isEmpty()) {
                        openPopWithStoreStatusMsg(
                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                        )
                        return
                    }
                    // The first whitespace-separated token of the remark is treated as a date. For
                    // example, a remark of "2024-05-01 10:00" is checked as "2024-05-01".
                    Timber.tag("ONE--->").v(openRemark.split("\\s".toRegex())[0])
                    // A reopen date more than three days out blocks ordering entirely. A closer
                    // date offers another slot with isBusy = false.
                    if (openRemark.split("\\s".toRegex())[0].checkIfDateIsMoreThanThreeDays()) {
                        openPopWithStoreStatusMsg(
                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                        )
                    } else {
                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                            storeInfoETAResponse,
                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                false,
                            openRemark
                        )
                    }
                } else {
                    openPopWithStoreStatusMsg(
                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                            this
                        ) == "0"
                    )
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            try {
                if (storeInfoETAResponse.data.storeStatus.ryderType == "KFC") {
                    if (ryderAvailabilityList.contains(storeInfoETAResponse.data.storeStatus.storeStatus)
                    ) {
                        showAvailableTimeV2(storeInfoETAResponse,isProcess)
                    } else if (storeInfoETAResponse.data.storeStatus.storeStatus ==
                        getString(R.string.store_status_stop_delivery)) {
                        val openRemark = storeInfoETAResponse.data.storeStatus.openRemark
                        if (storeInfoETAResponse.data.isAdvanceOrderingOff) {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                            )
                            return
                        }
                        if (openRemark.isEmpty()) {
                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                storeInfoETAResponse,
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                    true)
                        } else {
                            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                                Timber.tag("delivery time is greater==> ")
                                    .v(
                                        Constants.delTimeGreaterOpenRemark(this, openRemark)
                                            .toString()
                                    )
                                if (Constants.delTimeGreaterOpenRemark(this, openRemark)) {
                                    showAvailableTimeV2(storeInfoETAResponse,isProcess)
                                } else {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                        storeInfoETAResponse,
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                            true,
                                        openRemark
                                    )
                                }
                            } else {
                                showAvailableTimeV2(storeInfoETAResponse,isProcess)
                            }
                        }
                    } else if (storeInfoETAResponse.data.storeStatus.storeStatus ==
                        getString(R.string.store_status_stop_all)) {
                        val openRemark = storeInfoETAResponse.data.storeStatus.openRemark
                        if (storeInfoETAResponse.data.isAdvanceOrderingOff) {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                            )
                            return
                        }
                        if (openRemark == null || openRemark.isEmpty()) {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                            )
                            return
                        }
                        Timber.tag("ONE--->").v(openRemark.split("\\s".toRegex())[0])
                        if (openRemark.split("\\s".toRegex())[0].checkIfDateIsMoreThanThreeDays()) {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                            )
                        } else {
                            if (Constants.delTimeGreaterOpenRemark(this, openRemark)) {
                                showAvailableTimeV2(storeInfoETAResponse,isProcess)
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    storeInfoETAResponse,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                        false,
                                    openRemark
                                )
                            }
                        }
                    } else {
                        openPopWithStoreStatusMsg(
                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                this
                            ) == "0"
                        )
                    }
                } else {
                    // The literal string "null" is tested for the pick-up time, while an empty
                    // string is tested for the delivery time. Either one alone sends the flow into
                    // the unavailable-ETA handling.
                    if (storeInfoETAResponse.data.storeStatus.expectedPickUpTime == "null" ||
                        storeInfoETAResponse.data.storeStatus.expectedDeliveryTime == ""
                    ) {
                        val openRemark = storeInfoETAResponse.data.storeStatus.openRemark

                        // For delivery, the remark time decides between time selection and the
                        // take-another-order popup. No popup is opened for self collect when the
                        // reason does not match.
                        if (isDeliveryType(this)) {
                            if (Constants.delTimeGreaterOpenRemark(this, openRemark)) {
                                showAvailableTimeV2(storeInfoETAResponse,isProcess)
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    storeInfoETAResponse,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                        true,
                                    openRemark)
                            }
                        } else {
                            // Busy or rider-related reasons still allow picking a time for self collect
                            if ((storeInfoETAResponse.data.storeStatus.reason.contains("usy") ||
                                        storeInfoETAResponse.data.storeStatus.reason.contains("ider"))
                                && !isDeliveryType(this)
                            ) {
                                showAvailableTimeV2(storeInfoETAResponse,isProcess)
                            }
                        }
                    } else if (storeInfoETAResponse.data.storeStatus.storeStatus ==
                        getString(R.string.store_status_stop_delivery)) {
                        val openRemark = storeInfoETAResponse.data.storeStatus.openRemark
                        if (storeInfoETAResponse.data.isAdvanceOrderingOff) {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                            )
                            return
                        }
                        // This branch null-checks openRemark, unlike the "kfc" branch above. An
                        // empty remark falls through to the busy popup with no remark.
                        if (openRemark != null && !openRemark.isEmpty()) {
                            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                                if (Constants.delTimeGreaterOpenRemark(this, openRemark)) {
                                    showAvailableTimeV2(storeInfoETAResponse,isProcess)
                                } else {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                        storeInfoETAResponse,
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                            true,
                                        openRemark
                                    )
                                }
                            } else {
                                showAvailableTimeV2(storeInfoETAResponse,isProcess)
                            }
                        } else {
                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                storeInfoETAResponse,
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0", true)
                        }
                    } else if (storeInfoETAResponse.data.storeStatus.storeStatus ==
                        getString(R.string.store_status_stop_all)) {
                        val openRemark = storeInfoETAResponse.data.storeStatus.openRemark
                        if (storeInfoETAResponse.data.isAdvanceOrderingOff) {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                            )
                            return
                        }
                        if (openRemark == null || openRemark.isEmpty()) {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                            )
                            return
                        }
                        Timber.tag("ONE--->").v(openRemark.split("\\s".toRegex())[0])
                        if (openRemark.split("\\s".toRegex())[0].checkIfDateIsMoreThanThreeDays()) {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                            )
                        } else {
                            // Unlike the "kfc" stop-all branch, a reopen date within three days
                            // still lets delivery-time selection proceed when
                            // delTimeGreaterOpenRemark returns true.
                            if (Constants.delTimeGreaterOpenRemark(this, openRemark)) {
                                showAvailableTimeV2(storeInfoETAResponse,isProcess)
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    storeInfoETAResponse,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                        false,
                                    openRemark
                                )
                            }
                        }
                    } else {
                        // Any status not matched above is treated as open here, whereas the
                        // rider-type branches show the status popup for an unmatched status.
                        showAvailableTimeV2(storeInfoETAResponse,isProcess)
                    }
                }
            } catch (e: JSONException) {
                // Only JSONException is caught. The dialog is cancelled so the progress indicator
                // does not stay on screen after a parse failure.
                try {
                    progressDialog.dialog.cancel()
                } catch (e1: JSONException) {
                    e1.printStackTrace()
                }
            }
        }
    }

    /**
     * Stores the rider type and ETA range in preferences before the default time is computed. For
     * example, eta 30 and etaMax 45 are stored as "30-45".
     */
    private fun showAvailableTimeV2(storeInfoETAResponse: StoreInfoETAResponse, isProcess: Boolean) {
        try {
            PreferenceUtill.setRyderType(this, storeInfoETAResponse.data.storeStatus.ryderType)
            val minEta = storeInfoETAResponse.data.storeStatus.eta
            val maxEta = storeInfoETAResponse.data.storeStatus.etaMax
            val finalEta = "$minEta-$maxEta"
            PreferenceUtill.setEtaMin(this,minEta)
            PreferenceUtill.setEtaMax(this,maxEta)
            PreferenceUtill.setCMGStoreStatus(this, finalEta)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The default time is initialised only when not mid-process. isInitialTimeSetup is reset
        // to false afterwards, so later calls pass false.
        if(!isProcess){
            DefaultTimeLocalization(
                isInitialTimeSetup,
                this,
                firebaseAnalytics,
                this,
                this
            ).initiateDefaultTime()
            isInitialTimeSetup = false
        }
    }


    /**
     * Wraps callDateTimeV2 so that a JSONException is logged and does not propagate.
     */
    private fun openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
        response: StoreInfoETAResponse,
        isDelivery: Boolean,
        isBusy: Boolean,
        openRemarks: String = "",
        isStoreClose: Boolean = false
    ) {

        try {
            callDateTimeV2(response,isDelivery,isBusy,openRemarks,isStoreClose)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the display date list from the ETA slots, then opens the take-another-order time
     * popup with it.
     */
    private fun callDateTimeV2(
        response: StoreInfoETAResponse,
        isDelivery: Boolean,
        isBusy: Boolean,
        openRemarks: String = "",
        isStoreClose: Boolean = false
    ) {
        // The progress dialog is dismissed before the popup opens. progressDialog must already be
        // initialised, or the lateinit access throws.
        progressDialog.dialog.cancel()
        // dateLive is cleared so dates from an earlier response are not shown twice.
        if (dateLive.isNotEmpty()) {
            dateLive.clear()
        }
        response.data.eta.etaSlots.forEachIndexed { i, slot ->
            dateLiveOriginal.clear()
            dateLiveOriginal.add(slot.date)
            // Only the first slot is labelled "Today" with its date. Later slots show just the
            // formatted date, for example "Today <date>", then "<date>", "<date>". An empty slot
            // list leaves dateLive empty.
            if (i == 0) {
                dateLive.add("Today " + getTodayDateInMalasiya(slot.date))
            } else {
                dateLive.add(getDateInMalasiya(slot.date))
            }
        }
        openPopWithStoreStatusMsgWithTakeAnotherOrderTimeV2(
            response,
            dateLive,
            isDelivery,
           isBusy,
            isStoreClose,
            openRemarks
        )
    }

}
