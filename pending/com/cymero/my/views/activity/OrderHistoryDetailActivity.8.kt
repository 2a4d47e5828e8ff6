package com.cymero.my.views.activity

import com.google.firebase.analytics.FirebaseAnalytics
import com.cymero.my.R
import com.cymero.my.common.DefaultTimeLocalization
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnHeroBannerClickItemsInterface
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.checkIfDateIsMoreThanThreeDays
import com.cymero.my.utills.isAdvanceOrderingOff
import com.cymero.my.utills.isDeliveryType
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import timber.log.Timber

@AndroidEntryPoint
class OrderHistoryDetailActivity : BaseActivity(), OnHeroBannerClickItemsInterface,
    LocationDialogInterfaces, OnBookmarkFromAccountInteface, OnProgressStateChanged {

    private lateinit var progressDialog: CustomProgressDialog
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Passed into DefaultTimeLocalization, then cleared after each default-time setup.
     */
    private var isInitialTimeSetup = false

    /**
     * Routes the store ETA reply to either the time picker (showAvailableTimeV2) or a store-status
     * popup. The "kfc" branch is checked first, case-insensitively, and always returns, so the
     * later exact-case "KFC" branch below it can never be reached.
     */
    private fun onETACallSuccess(resource: StoreInfoETAResponse, isProcess: Boolean) {
        val res = resource.data
        if (res.storeStatus.ryderType.equals("kfc", ignoreCase = true)) {
            try {
                val validSaver = listOf(
                    "30 Minutes", "45 Minutes", "60 Minutes"
                )
                if (validSaver.contains(res.storeStatus.storeStatus)) {
                    showAvailableTimeV2(resource, isProcess)
                } else if (res.storeStatus.storeStatus == getString(R.string.store_status_stop_delivery)) {
                    val openRemark = res.storeStatus.openRemark

                    // Advance ordering being off wins over every remark check: the plain status
                    // popup is shown and nothing else runs.
                    if (isAdvanceOrderingOff(res)) {
                        // Throughout this method, a stored delivery/self-collect value of "0"
                        // means delivery; any other value, including a missing one, is treated as
                        // self-collect.
                        openPopWithStoreStatusMsg(isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                        return
                    }

                    // An empty remark on a stop-delivery store still offers another order
                    // (isTakeAnotherOrder = true), with no reopening time passed.
                    if (openRemark.isEmpty()) {
                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(resource, isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0", isTakeAnotherOrder = true)
                        return
                    }
                    // Only delivery is compared against the remark; self-collect goes straight to
                    // the time picker because stop-delivery does not block it.
                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0") {
                        if (Constants.delTimeGreaterOpenRemark(this, openRemark)) {
                            showAvailableTimeV2(resource, isProcess)
                        } else {
                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(resource, isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0", isTakeAnotherOrder = true, openRemark)
                        }
                    } else {
                        showAvailableTimeV2(resource, isProcess)
                    }
                } else if (res.storeStatus.storeStatus == getString(R.string.store_status_stop_all)) {
                    val openRemark = res.storeStatus.openRemark
                    if (isAdvanceOrderingOff(res)) {
                        openPopWithStoreStatusMsg(isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                        return
                    }
                    if (openRemark.isNullOrEmpty()) {
                        openPopWithStoreStatusMsg(isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                    } else {
                        // The first whitespace-separated token of the remark is taken as the date
                        // part, e.g. "2024-05-01 10:00" gives "2024-05-01". If the remark starts
                        // with whitespace, that token is empty.
                        Timber.tag("ONE--->").v(openRemark.split("\\s".toRegex())[0])
                        // A reopening date more than three days out gives the plain popup; a
                        // nearer one offers another order without take-another (isTakeAnotherOrder
                        // = false).
                        if (checkIfDateIsMoreThanThreeDays(openRemark.split("\\s".toRegex())[0])) {
                            openPopWithStoreStatusMsg(isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                        } else {
                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(resource, isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0", isTakeAnotherOrder = false, openRemark)
                        }
                    }
                } else {
                    // Any status that is not a time slot, stop-delivery or stop-all is shown as a
                    // status message.
                    openPopWithStoreStatusMsg(isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return
        }
        try {
            // Same case-sensitive "KFC" test as the branch above; since the earlier check ignores
            // case, any "KFC" value has already returned before this point.
            if (res.storeStatus.ryderType.equals("KFC")) {
                val validSaver = listOf(
                    "30 Minutes", "45 Minutes", "60 Minutes"
                )
                if (validSaver.contains(res.storeStatus.storeStatus)) {
                    showAvailableTimeV2(resource, isProcess)
                } else if (res.storeStatus.storeStatus == getString(R.string.store_status_stop_delivery)) {
                    val openRemark = res.storeStatus.openRemark

                    if (isAdvanceOrderingOff(res)) {
                        openPopWithStoreStatusMsg(isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                        return
                    }

                    if (openRemark.isEmpty()) {
                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(resource, isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0", isTakeAnotherOrder = true)
                        return
                    }
                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0") {
                        Timber.tag("delivery time is greater==> ").v(Constants.delTimeGreaterOpenRemark(this, openRemark).toString())
                        if (Constants.delTimeGreaterOpenRemark(this, openRemark)) {
                            showAvailableTimeV2(resource, isProcess)
                        } else {
                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(resource, isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0", isTakeAnotherOrder = true, openRemark)
                        }
                    } else {
                        showAvailableTimeV2(resource, isProcess)
                    }
                } else if (res.storeStatus.storeStatus == getString(R.string.store_status_stop_all)) {
                    val openRemark = res.storeStatus.openRemark
                    if (isAdvanceOrderingOff(res)) {
                        openPopWithStoreStatusMsg(isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                        return
                    }
                    if (openRemark.isNullOrEmpty()) {
                        openPopWithStoreStatusMsg(isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                    } else {
                        Timber.tag("ONE--->").v(openRemark.split("\\s".toRegex())[0])
                        if (checkIfDateIsMoreThanThreeDays(openRemark.split("\\s".toRegex())[0])) {
                            openPopWithStoreStatusMsg(isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                        } else if (Constants.delTimeGreaterOpenRemark(this, openRemark)) {
                            showAvailableTimeV2(resource, isProcess)

                        } else {
                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(resource, isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0", isTakeAnotherOrder = false, openRemark)
                        }
                    }
                } else {
                    openPopWithStoreStatusMsg(isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                }
                return
            }
            // The pick-up time is compared with the literal text "null" and the delivery time with
            // an empty string, so these are two different checks on two different fields.
            if (res.storeStatus.expectedPickUpTime != "null" && res.storeStatus.expectedDeliveryTime != "") {
                if (res.storeStatus.storeStatus == getString(R.string.store_status_stop_delivery)) {
                    val openRemark = res.storeStatus.openRemark

                    if (isAdvanceOrderingOff(res)) {
                        openPopWithStoreStatusMsg(isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                        return
                    }
                    if (openRemark.isNullOrEmpty()) {
                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(resource, isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0", isTakeAnotherOrder = true)
                    } else {
                        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0") {
                            if (Constants.delTimeGreaterOpenRemark(this, openRemark)) {
                                showAvailableTimeV2(resource, isProcess)
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(resource, isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0", isTakeAnotherOrder = true, openRemark)
                            }
                        } else {
                            showAvailableTimeV2(resource, isProcess)
                        }
                    }
                } else if (res.storeStatus.storeStatus == getString(R.string.store_status_stop_all)) {
                    val openRemark = res.storeStatus.openRemark
                    if (isAdvanceOrderingOff(res)) {
                        openPopWithStoreStatusMsg(isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                        return
                    }
                    if (openRemark.isNullOrEmpty()) {
                        openPopWithStoreStatusMsg(isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                    } else {
                        Timber.tag("ONE--->").v(openRemark.split("\\s".toRegex())[0])
                        if (checkIfDateIsMoreThanThreeDays(openRemark.split("\\s".toRegex())[0])) {
                            openPopWithStoreStatusMsg(isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                        } else {
                            if (Constants.delTimeGreaterOpenRemark(this, openRemark)) {
                                showAvailableTimeV2(resource, isProcess)
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(resource, isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0", isTakeAnotherOrder = false, openRemark)
                            }
                        }
                    }
                } else {
                    // With both times present, any status other than the two stop states opens the
                    // time picker.
                    showAvailableTimeV2(resource, isProcess)
                }
            } else {
                val openRemark = res.storeStatus.openRemark

                // Stores without an expected pick-up or delivery time
                if(isDeliveryType(this)) {
                    if(Constants.delTimeGreaterOpenRemark(this, openRemark)) {
                        showAvailableTimeV2(resource, isProcess)
                    } else {
                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(resource, isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0", isTakeAnotherOrder = true, openRemark)
                    }
                } else if((res.storeStatus.reason.contains("usy") || res.storeStatus.reason.contains("ider")) && !isDeliveryType(this)) {
                    showAvailableTimeV2(resource, isProcess)
                }
            }
        } catch (e: JSONException) {
            // On a JSONException the progress dialog is cancelled; the inner catch only handles
            // JSONException, so other failures from cancel pass through.
            try {
                progressDialog.dialog.cancel()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stores the ryder type and the ETA range in preferences. The combined status is written as
     * "min-max", e.g. eta 30 and etaMax 45 give "30-45".
     */
    private fun showAvailableTimeV2(resource: StoreInfoETAResponse, isProcess: Boolean) {
        try {
            val res = resource.data
            PreferenceUtill.setRyderType(this, res.storeStatus.ryderType)
            val min = res.storeStatus.eta
            val max = res.storeStatus.etaMax
            val availableTime = "${min}-${max}"
            PreferenceUtill.setEtaMin(this, min)
            PreferenceUtill.setEtaMax(this, max)
            PreferenceUtill.setCMGStoreStatus(this, availableTime)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The default time is set up only when the caller is not mid-process, and
        // isInitialTimeSetup is reset afterwards, so a later call sees false.
        if (!isProcess) {
            // This activity is passed as the context and for two of the listener roles it
            // implements.
            DefaultTimeLocalization(isInitialTimeSetup, this, firebaseAnalytics, this, this).initiateDefaultTime()
            isInitialTimeSetup = false
        }
    }

}
