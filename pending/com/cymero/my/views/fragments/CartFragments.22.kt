package com.cymero.my.views.fragments

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.cymero.my.R
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.checkIfDateIsMoreThanThreeDays
import com.cymero.my.utills.isAdvanceOrderTimeAfterOpenRemark
import com.cymero.my.utills.isAdvanceOrderingOff
import com.cymero.my.utills.isDeliveryType
import com.cymero.my.views.activity.CheckOutActivity
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException

// This file shows part of the CartFragments class. This part handles the store status and
// ETA response for the cart and the redirect to checkout.
// Members used here and declared elsewhere in the class:
//   private fun showAvailableTimeV2(response: StoreInfoETAResponse, isProcess: Boolean)
//   fun openPopWithStoreStatusMsgWithTakeAnotherOrderV2(response: StoreInfoETAResponse, isDelivery: Boolean, isNow: Boolean, remark: String?, flag: Boolean)
//     (remark and flag have default values)
//   fun openPopWithStoreStatusMsg(isDelivery: Boolean)
@AndroidEntryPoint
class CartFragments : Hilt_CartFragments(), EditItemsInterface,
    LocationDialogInterfaces,
    OnClickOnPWPInterfaces, OnClickOnRecommandedInterfaces, OnProgressStateChanged {

    /**
     * Sent to checkout as the "mRewardPoints" extra. It stays 0 until set elsewhere.
     */
    private var mRewardPoints : Int = 0

    lateinit var progressDialog: CustomProgressDialog
    /**
     * Sent to checkout as the "checkoutGetCart" extra.
     */
    private var checkoutGetCart = false
    private lateinit var updateCheckoutLauncher: ActivityResultLauncher<Intent>

    /**
     * Picks what the cart shows after the store info/ETA call. Depending on store status, open
     * remark and delivery or self-collect mode, it shows the time sheet, a status popup, the
     * take-another-order popup, or goes straight to checkout. A preference value of "0" is passed
     * as isDelivery throughout.
     */
    private fun onETACallSuccessV2(storeInfoETAResponse: StoreInfoETAResponse, isProcess : Boolean) {
        // The ignore-case match sends "kfc" in any casing down this path. The `when` below matches
        // "KFC" exactly, so a rider type in that casing never reaches its "KFC" case and always
        // falls to the else case.
        if (storeInfoETAResponse.data.storeStatus.ryderType.equals("kfc", true)) {
            try {
                val storeStatus = storeInfoETAResponse.data.storeStatus.storeStatus
                val openRemark = storeInfoETAResponse.data.storeStatus.openRemark
                // Exact matches only. A status with any other wording or casing falls through to
                // the stop checks and then to the generic popup.
                val listNames = listOf("30 Minutes", "45 Minutes", "60 Minutes")
                if (listNames.contains(storeStatus)) {
                    showAvailableTimeV2(storeInfoETAResponse, isProcess) // FOR 30 MIN, 45 MIN AND 60 MIN STOP
                } else if(storeStatus.equals(getString(R.string.store_status_stop_delivery))) { // FOR STOP DELIVERY MODE
                    // When advance ordering is off, the store-status popup wins over any open
                    // remark. The same order is used in every stop branch.
                    if (isAdvanceOrderingOff(storeInfoETAResponse.data)) {
                        openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0")
                    } else if (openRemark.isNullOrEmpty()) {
                        // No open remark means there is no reopen time to compare, so the popup is
                        // opened with isNow true and the default remark.
                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(storeInfoETAResponse,  PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0", true)
                    } else {
                        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                            // Only delivery compares the delivery time with the open remark.
                            // Self-collect always gets the time sheet.
                            if (Constants.delTimeGreaterOpenRemark(requireContext(), openRemark)) {
                                showAvailableTimeV2(storeInfoETAResponse, isProcess)
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(storeInfoETAResponse,  PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0", true, openRemark)
                            }
                        } else {
                            showAvailableTimeV2(storeInfoETAResponse, isProcess)
                        }
                    }
                } else if(storeStatus.equals(getString(R.string.store_status_stop_all))) { // FOR STOP ALL MODE
                    if (isAdvanceOrderingOff(storeInfoETAResponse.data)) {
                        openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0")
                    } else if (openRemark.isNullOrEmpty()){
                        openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0")
                    } else {
                        // The first whitespace-separated token of the remark is treated as the
                        // date part. For a remark like "2024-05-01 10:00" the token is
                        // "2024-05-01". split always returns at least one element, so index 0
                        // cannot throw, because the remark is non-empty here.
                        LogInstrumentation.v("ONE--->", openRemark.split("\\s".toRegex())[0])
                        // A reopen date more than three days out is shown as a plain status popup
                        // and gets no take-another-order option.
                        if (checkIfDateIsMoreThanThreeDays(openRemark.split("\\s".toRegex())[0])) {
                            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0")
                        } else {
                            // both operands are always evaluated
                            if(isProcess and isAdvanceOrderTimeAfterOpenRemark(requireContext(),openRemark)) redirectToCheckout()
                            else openPopWithStoreStatusMsgWithTakeAnotherOrderV2(storeInfoETAResponse,  PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0", false, openRemark)
                        }
                    }
                } else {
                    // Any status that is not a timed stop, stop delivery or stop all is shown as a
                    // status popup.
                    openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") // OTHER MODE
                }
            } catch (ex: JSONException) {
                ex.printStackTrace()
            }

       } else {
            try {
                val listNames = listOf("30 Minutes", "45 Minutes", "60 Minutes")
                when (storeInfoETAResponse.data.storeStatus.ryderType) {
                    "KFC" -> {
                        if (listNames.contains(storeInfoETAResponse.data.storeStatus.storeStatus)) {
                            showAvailableTimeV2(storeInfoETAResponse, isProcess)
                        } else if (storeInfoETAResponse.data.storeStatus.storeStatus.equals(
                                getString(R.string.store_status_stop_delivery)
                            )
                        ) {
                            if (isAdvanceOrderingOff(storeInfoETAResponse.data)) {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0"
                                )
                            } else if(storeInfoETAResponse.data.storeStatus.openRemark.length == 0){
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    storeInfoETAResponse, PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0", true
                                )
                            } else {
                                if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                                    LogInstrumentation.v("delivery time is greater==> ",Constants.delTimeGreaterOpenRemark(requireContext(),storeInfoETAResponse.data.storeStatus.openRemark).toString())
                                    if (Constants.delTimeGreaterOpenRemark(requireContext(),storeInfoETAResponse.data.storeStatus.openRemark)) {
                                        showAvailableTimeV2(storeInfoETAResponse, isProcess)
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                            storeInfoETAResponse, PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0", true,
                                            storeInfoETAResponse.data.storeStatus.openRemark)
                                    }
                                } else {
                                    showAvailableTimeV2(storeInfoETAResponse, isProcess)
                                }
                            }

                        } else if (storeInfoETAResponse.data.storeStatus.storeStatus.equals(getString(R.string.store_status_stop_all))) {
                            if (isAdvanceOrderingOff(storeInfoETAResponse.data)) {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0"
                                )
                            } else if (storeInfoETAResponse.data.storeStatus.openRemark.isNullOrEmpty()){
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0"
                                )
                            } else {
                                LogInstrumentation.v("ONE--->", storeInfoETAResponse.data.storeStatus.openRemark.split("\\s".toRegex())[0])
                                if (checkIfDateIsMoreThanThreeDays(storeInfoETAResponse.data.storeStatus.openRemark.split("\\s".toRegex())[0])) {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0"
                                    )
                                } else {
                                    // both operands are always evaluated
                                    if(isProcess and isAdvanceOrderTimeAfterOpenRemark(requireContext(),storeInfoETAResponse.data.storeStatus.openRemark)) {
                                        redirectToCheckout()
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                            storeInfoETAResponse, PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0", false,
                                            storeInfoETAResponse.data.storeStatus.openRemark)
                                    }
                                }
                            }

                        } else {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    requireContext()
                                ) == "0"
                            )
                        }
                    }

                    else -> {
                        // Both checks lead into the same branch: the pickup time holding the text
                        // "null", or an empty delivery time, means the response has no time to
                        // quote, so the decision rests on the open remark and the reason text.
                        if (storeInfoETAResponse.data.storeStatus.expectedPickUpTime == "null" || storeInfoETAResponse.data.storeStatus.expectedDeliveryTime == "") {
                            val strOpenRemark = storeInfoETAResponse.data.storeStatus.openRemark
                            // Delivery is decided here through isDeliveryType. The other branches
                            // compare the stored selection with "0".
                            if (requireContext().isDeliveryType()) {
                                if (Constants.delTimeGreaterOpenRemark(
                                        requireContext(),
                                        strOpenRemark
                                    )
                                ) {
                                    showAvailableTimeV2(storeInfoETAResponse, isProcess)

                                } else {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                        storeInfoETAResponse, PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0", true,  storeInfoETAResponse.data.storeStatus.openRemark
                                    )
                                }
                            } else {
                                // This only acts when the reason contains one of these substrings.
                                // If neither substring is present, no popup and no time sheet are
                                // shown.
                                if(storeInfoETAResponse.data.storeStatus.reason.contains("usy") || storeInfoETAResponse.data.storeStatus.reason.contains("ider")){
                                    if(requireContext().isDeliveryType()){
                                        // For delivery this returns and shows nothing. Any
                                        // progress shown before the call is not cleared here.
                                        return
                                    }else{
                                        showAvailableTimeV2(storeInfoETAResponse, isProcess)
                                    }
                                }
                            }
                        } else {
                            if (storeInfoETAResponse.data.storeStatus.storeStatus.equals(getString(R.string.store_status_stop_delivery))) {
                                if (isAdvanceOrderingOff(storeInfoETAResponse.data)) {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0"
                                    )

                                } else if (storeInfoETAResponse.data.storeStatus.openRemark.isNullOrEmpty()) {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                        storeInfoETAResponse, PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0", true
                                    )
                                } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0"
                                ) {
                                    if (Constants.delTimeGreaterOpenRemark(
                                            requireContext(),
                                            storeInfoETAResponse.data.storeStatus.openRemark
                                        )
                                    ) {
                                        showAvailableTimeV2(storeInfoETAResponse, isProcess)
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                            storeInfoETAResponse, PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0", true,
                                            storeInfoETAResponse.data.storeStatus.openRemark
                                        )
                                    }
                                } else {
                                    showAvailableTimeV2(storeInfoETAResponse, isProcess)
                                }
                            } else {

                                // Unlike the "KFC" case, stop all here never goes straight to
                                // checkout. A near reopen time either shows the time sheet or the
                                // take-another-order popup.
                                if (storeInfoETAResponse.data.storeStatus.storeStatus.equals(getString(R.string.store_status_stop_all))) {

                                    if (isAdvanceOrderingOff(storeInfoETAResponse.data)) {
                                        openPopWithStoreStatusMsg(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0"
                                        )
                                    } else if (storeInfoETAResponse.data.storeStatus.openRemark.isNullOrEmpty()){
                                        openPopWithStoreStatusMsg(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0"
                                        )
                                    } else {
                                        LogInstrumentation.v("ONE--->", storeInfoETAResponse.data.storeStatus.openRemark.split("\\s".toRegex())[0])
                                        if (checkIfDateIsMoreThanThreeDays(storeInfoETAResponse.data.storeStatus.openRemark.split("\\s".toRegex())[0])) {
                                            openPopWithStoreStatusMsg(
                                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                    requireContext()
                                                ) == "0"
                                            )
                                        } else if(Constants.delTimeGreaterOpenRemark(requireContext(), storeInfoETAResponse.data.storeStatus.openRemark)) {
                                            // If the delivery time is past the open remark, the
                                            // time sheet is shown instead of the popup.
                                            showAvailableTimeV2(storeInfoETAResponse, isProcess)
                                        } else {
                                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                                storeInfoETAResponse,  PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0", false,
                                            storeInfoETAResponse.data.storeStatus.openRemark)
                                        }
                                    }
                                } else {
                                    // Every other status for this rider type goes to the time
                                    // sheet, not the generic popup.
                                    showAvailableTimeV2(storeInfoETAResponse, isProcess)
                                }
                            }
                        }
                    }
                }

        } catch (ex: JSONException) {
                try {
                    // This assumes progressDialog was set before the call. A lateinit read before
                    // that throws UninitializedPropertyAccessException, which this catch does not
                    // handle.
                    progressDialog.dialog.cancel()
                } catch (ex: JSONException) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * The extras are read at launch, so checkoutGetCart and mRewardPoints must be up to date
     * before this is called. The result comes back through updateCheckoutLauncher, which must be
     * registered before launch.
     */
    private fun redirectToCheckout() {
        val intent = Intent(requireContext(), CheckOutActivity::class.java)
        intent.putExtra("checkoutGetCart", checkoutGetCart)
        intent.putExtra("mRewardPoints", mRewardPoints)
        updateCheckoutLauncher.launch(intent)
    }
}
