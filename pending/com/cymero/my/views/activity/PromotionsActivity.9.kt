package com.cymero.my.views.activity

import android.widget.Toast
import com.cymero.my.R
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnHomePagePromotionsClickItemsInterface
import com.cymero.my.modals.response.Data
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.modals.response.StoreStatus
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
class PromotionsActivity : BaseActivity(), OnHomePagePromotionsClickItemsInterface, OnClickOnDeliveryAddrItemInterfaces,
    OnBookmarkFromAccountInteface
{
    // This is passed as the list argument in showAvailableTimeV2. The dateLive parameter of
    // getStoreDeliveryTimeV2 shadows it inside that method.
    private val dateLive = ArrayList<String>()
    lateinit var progressDialog: CustomProgressDialog

    // This routes on rider type, then store status text, then remark. Each path ends in either
    // showing time slots or a store-status popup.
    private fun getStoreDeliveryTimeV2(responseData: Data, dateLive: ArrayList<String>, timeSlots: List<EtaSlot>?) {
        val storeStatus: StoreStatus = responseData.storeStatus
        // The match ignores case, so any casing of "kfc" takes this branch and the rest of the
        // method handles every other rider type.
        if (storeStatus.ryderType.equals("kfc", ignoreCase = true)) {
            try {
                // These exact strings mean the store is open with a fixed ETA, so slots are shown
                // without checking the remark.
                if(listOf("30 Minutes", "45 Minutes", "60 Minutes").contains(responseData.storeStatus.storeStatus)) {
                    showAvailableTimeV2(responseData, timeSlots)
                } else if (responseData.storeStatus.storeStatus == getString(R.string.store_status_stop_delivery)) {
                    val remark: String = responseData.storeStatus.openRemark
                    // When advance ordering is off, the plain status popup is shown, whatever the
                    // remark says.
                    if (isAdvanceOrderingOff(responseData)) {
                        // The flag passed on is whether the stored delivery/self-collect selection
                        // equals "0".
                        openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                    } else {
                        if (!remark.isNullOrEmpty()) {
                            // The remark time is compared only when the stored selection is "0".
                            // For any other selection, times are shown directly.
                            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                                if (Constants.delTimeGreaterOpenRemark(this, remark)) {
                                    showAvailableTimeV2(responseData, timeSlots)
                                } else {
                                    // The third argument is true on stop-delivery paths and false
                                    // on stop-all paths.
                                    openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                        responseData,
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0", true, remark
                                    )
                                }
                            } else {
                                showAvailableTimeV2(responseData, timeSlots)
                            }
                        } else {
                            // With no remark, the popup gets no remark argument.
                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                responseData,
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0", true
                            )
                        }
                    }
                } else if (responseData.storeStatus.storeStatus == getString(R.string.store_status_stop_all)) {
                    val remark: String = responseData.storeStatus.openRemark
                    if (isAdvanceOrderingOff(responseData)) {
                        openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                    } else {
                        if (!remark.isNullOrEmpty()) {
                            // This logs the same first token that the date check on the next line
                            // receives.
                            Timber.tag("ONE--->").v(remark.split("\\s".toRegex())[0])
                            // Only the first whitespace-separated token of the remark goes to the
                            // date check. For "a b", "a" is checked. The split takes one
                            // whitespace character at a time, so a leading space yields an empty
                            // first token.
                            if (checkIfDateIsMoreThanThreeDays(remark.split("\\s".toRegex())[0])) {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        this
                                    ) == "0"
                                )
                            } else {
                                // In this branch a remark within three days goes straight to the
                                // popup, without the delTimeGreaterOpenRemark check that the later
                                // stop-all branches make.
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    responseData,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0", false, remark
                                )
                            }
                        } else {
                            // A stop-all status with no remark shows the plain status popup.
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    this
                                ) == "0"
                            )
                        }
                    }
                } else {
                    // Any status text outside the three ETA labels, stop delivery and stop all
                    // ends in the plain popup.
                    openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                }
            } catch (e: JSONException) {
                // Here a JSONException cancels the dialog and only shows a toast. No time slots
                // are rebuilt on this path.
                progressDialog.dialog.cancel()
                Toast.makeText(this,  "Something went wrong! Please try again.", Toast.LENGTH_SHORT).show()
            }
        } else {
            try {
                // Unlike the check above, this comparison is case-sensitive.
                if (storeStatus.ryderType.equals("KFC")) {
                    if (listOf("30 Minutes", "45 Minutes", "60 Minutes").contains(responseData.storeStatus.storeStatus)) {
                        showAvailableTimeV2(responseData, timeSlots)
                    } else if (responseData.storeStatus.storeStatus == getString(R.string.store_status_stop_delivery)) {
                        // The remark is read before the advance-ordering check, but it is used
                        // only when advance ordering is on.
                        val remark: String = responseData.storeStatus.openRemark
                        if (isAdvanceOrderingOff(responseData)) {
                            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                        } else {
                            if (!remark.isNullOrEmpty()) {
                                if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                                    if (Constants.delTimeGreaterOpenRemark(this, remark)) {
                                        showAvailableTimeV2(responseData, timeSlots)
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                            responseData,
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0", true, remark
                                        )
                                    }
                                } else {
                                    showAvailableTimeV2(responseData, timeSlots)
                                }
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    responseData,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0", true
                                )
                            }
                        }
                    } else if (responseData.storeStatus.storeStatus == getString(R.string.store_status_stop_all)) {
                        val remark: String = responseData.storeStatus.openRemark
                        if (isAdvanceOrderingOff(responseData)) {
                            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                        } else {
                            if (!remark.isNullOrEmpty()) {
                                // This logs the first remark token before the three-day check.
                                Timber.tag("ONE--->").v(remark.split("\\s".toRegex())[0])
                                if (checkIfDateIsMoreThanThreeDays(remark.split("\\s".toRegex())[0])) {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            this
                                        ) == "0")
                                } else {
                                    // A remark within three days can still show slots when
                                    // delTimeGreaterOpenRemark holds.
                                    if (Constants.delTimeGreaterOpenRemark(this, remark)) {
                                        showAvailableTimeV2(responseData, timeSlots)
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                            responseData,
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0", false, remark
                                        )
                                    }
                                }
                            } else {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                            }
                        }
                    } else {
                        openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                    }
                } else if (responseData.storeStatus.expectedPickUpTime != "null" && responseData.storeStatus.expectedDeliveryTime != "") {
                    if (responseData.storeStatus.storeStatus == getString(R.string.store_status_stop_delivery)) {
                        val remark: String = responseData.storeStatus.openRemark
                        if (isAdvanceOrderingOff(responseData)) {
                            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                        } else {
                            if (!remark.isNullOrEmpty()) {
                                if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                                    if (Constants.delTimeGreaterOpenRemark(this, remark)) {
                                        showAvailableTimeV2(responseData, timeSlots)
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                            responseData,
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0", true, remark
                                        )
                                    }
                                } else {
                                    showAvailableTimeV2(responseData, timeSlots)
                                }
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    responseData,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0", true
                                )
                            }
                        }
                    } else if (responseData.storeStatus.storeStatus == getString(R.string.store_status_stop_all)) {
                        val remark: String = responseData.storeStatus.openRemark
                        if (isAdvanceOrderingOff(responseData)) {
                            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                        } else {
                            if (!remark.isNullOrEmpty()) {
                                // This logs the first remark token before the three-day check.
                                Timber.tag("ONE--->").v(remark.split("\\s".toRegex())[0])
                                if (checkIfDateIsMoreThanThreeDays(remark.split("\\s".toRegex())[0])) {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            this
                                        ) == "0")
                                } else {
                                    // A remark within three days can still show slots when
                                    // delTimeGreaterOpenRemark holds.
                                    if (Constants.delTimeGreaterOpenRemark(this, remark)) {
                                        showAvailableTimeV2(responseData, timeSlots)
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                            responseData,
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0", false, remark
                                        )
                                    }
                                }
                            } else {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                            }
                        }
                    } else {
                        // Any other status stores the ETA range and rebuilds the slots without
                        // going through showAvailableTimeV2, so the rider type is not saved here.
                        try {
                            val comming_in_min = responseData.storeStatus.eta
                            val comming_in_max = responseData.storeStatus.etaMax
                            // The range is stored as "min-max". For example, eta 30 and etaMax 45
                            // give "30-45".
                            val COMINGIN = "$comming_in_min-$comming_in_max"

                            PreferenceUtill.setEtaMin(this, comming_in_min)
                            PreferenceUtill.setEtaMax(this, comming_in_max)
                            PreferenceUtill.setCMGStoreStatus(this, COMINGIN)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // This runs after the try block, so slots are rebuilt even if storing the
                        // ETA throws.
                        updateTimeLiveV2(responseData, dateLive, timeSlots)
                    }
                } else {
                    // The remark is passed to delTimeGreaterOpenRemark without an empty check,
                    // unlike the other branches.
                    val remark: String = responseData.storeStatus.openRemark
                    // This branch does not check storeStatus. The delivery type alone decides
                    // whether the remark time is compared.
                    if (isDeliveryType(this)) {
                        if (Constants.delTimeGreaterOpenRemark(this, remark)) {
                            showAvailableTimeV2(responseData, timeSlots)
                        } else {
                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                responseData,
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0", true, remark
                            )
                        }
                    } else if (responseData.storeStatus.reason!!.contains("usy")) {
                        // The substring match accepts the text with either a capital or lowercase
                        // first letter.
                        showAvailableTimeV2(responseData, timeSlots)
                    } else if (responseData.storeStatus.reason!!.contains("ider")) {
                        // The substring match accepts the text with either a capital or lowercase
                        // first letter.
                        showAvailableTimeV2(responseData, timeSlots)
                    }
                }
            } catch (e: JSONException) {
                // On a JSONException the dialog is cancelled and the slot list is still rebuilt.
                // progressDialog is lateinit, so it must be assigned before this point or the
                // cancel throws instead.
                try {
                    progressDialog.dialog.cancel()
                    updateTimeLiveV2(responseData, dateLive, timeSlots)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    // This saves the rider type and ETA range to preferences, then rebuilds the slot list from the
    // activity's dateLive field.
    private fun showAvailableTimeV2(
        responseData: Data,
        timeSlots: List<EtaSlot>?
    ) {
        try {
            // The rider type is written first, so it is stored even if reading the ETA throws.
            PreferenceUtill.setRyderType(this, responseData.storeStatus.ryderType)

            // The value is read back from preferences, so the log shows what was stored.
            Timber.v( "RYDER TYPE===> %s", PreferenceUtill.getRyderType(
                    this).toString())
            val comming_in_min = responseData.storeStatus.eta
            val comming_in_max = responseData.storeStatus.etaMax
            // Same "min-max" format as elsewhere. For example, 45 and 60 give "45-60".
            val COMINGIN = "$comming_in_min-$comming_in_max"

            PreferenceUtill.setEtaMin(this, comming_in_min)
            PreferenceUtill.setEtaMax(this, comming_in_max)
            PreferenceUtill.setCMGStoreStatus(this, COMINGIN)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // This is outside the try, so the slot list is rebuilt even when a preference write throws
        // JSONException.
        updateTimeLiveV2(responseData, dateLive, timeSlots)
    }

}
