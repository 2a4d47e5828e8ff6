package com.cymero.my.views.fragments

import android.app.Dialog
import android.util.Log
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.R
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.checkIfDateIsMoreThanThreeDays
import com.cymero.my.utills.isDeliveryType
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class CartFragments : Fragment(), EditItemsInterface, LocationDialogInterfaces, OnClickOnPWPInterfaces,
    OnClickOnRecommandedInterfaces, OnProgressStateChanged {

    private var dialog: Dialog? = null
    lateinit var progressDialog: CustomProgressDialog

    // Checks the store status for the selected rider type and then shows the available time
    // or a store status popup depending on the response.
    private fun checkStoreStatus(isProcess: Boolean) {
        var riderType = ""
        var latitude = ""
        var longitude = ""
        var storeCmgId = ""
        var polygon = ""
        // The type is chosen by isDeliveryType. That can differ from the "0" preference check used
        // to pick the location source and the popup flag.
        var selectedDelivery = if (isDeliveryType(requireContext())) {
            "Delivery"
        } else {
            "SelfCollect"
        }
        val locationData = PreferenceUtill.getLocationData(requireContext())
        // "0" selects the path that reads the first location of the stored GetStoreByLatLongQuery
        // result; any other value reads the saved address instead. Later checks against "0"
        // re-read the preference each time rather than using this result.
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            if (!locationData.isNullOrBlank()) {
                val fragmentDashBoardData =
                    Gson().fromJson<GetStoreByLatLongQuery.Data>(
                        locationData,
                        GetStoreByLatLongQuery.Data::class.java
                    )

                // get(0) throws IndexOutOfBoundsException if locations is present but empty; only
                // a null list or null fields fall back to "".
                riderType = fragmentDashBoardData.deliveryLocation?.locations?.get(0)?.riderType ?: ""
                storeCmgId = fragmentDashBoardData.deliveryLocation?.locations?.get(0)?.storeCmgId ?: ""
                latitude = fragmentDashBoardData.deliveryLocation?.locations?.get(0)?.lat ?: ""
                longitude = fragmentDashBoardData.deliveryLocation?.locations?.get(0)?.`long` ?: ""
                fragmentDashBoardData.deliveryLocation?.locations?.get(0)?.polygon?.let {
                    polygon = it
                }
            }
        } else {

            // If the stored JSON is empty, Gson returns null, and every request field keeps its ""
            // default.
            val selectedAddressModel =
                Gson().fromJson(
                    PreferenceUtill.getSelectedStoreData(requireContext()),
                    GetSavedAddressQuery.AllAddress::class.java
                )


            if (null != selectedAddressModel) {
                // String.valueOf turns a null field into the text "null", so a missing field is
                // sent as "null" here, not as "".
                riderType = java.lang.String.valueOf(selectedAddressModel.riderType)
                storeCmgId = java.lang.String.valueOf(selectedAddressModel.storeCmgId)
                latitude = java.lang.String.valueOf(selectedAddressModel.lat)
                longitude = java.lang.String.valueOf(selectedAddressModel.long)
            }
        }

        // Neither the saved-address path nor a missing polygon sets this, so the request always
        // carries a non-empty polygon, "kfc" when nothing was stored.
        if (polygon.isEmpty()) {
            polygon = "kfc"
        }

        // riderType is declared non-null and initialised to "", so the !! never throws; an empty
        // value falls through to the else branch and is sent as "FP".
        if (riderType!!.equals("kfc", ignoreCase = true)) {
            val ryderTypeList = listOf(
                "30 Minutes",
                "45 Minutes",
                "60 Minutes"
            )
            // Both requests send empty strings in the third and fourth positions. A new LiveData
            // is observed on every call with this fragment as the owner, so repeated calls stack
            // observers until the fragment is destroyed.
            getSavedViewModel().checkStoreStatusData(
                "KFC",
                storeCmgId,
                "",
                "",
                latitude,
                longitude,
                polygon,
                selectedDelivery
            )
                .observe(this@CartFragments, ResourceObserver(javaClass.simpleName, {
                    // Each observer cancels the progress dialog it showed on loading, so the
                    // dialog does not stay on screen after a result.
                    progressDialog.dialog.cancel()
                }, {
                    progressDialog.show(requireActivity(), "Loading...")
                }, { response ->
                    try {
                        // A malformed body or a missing key makes getString throw JSONException.
                        // On this path the exception is swallowed with no UI change, because the
                        // success callback does not cancel the progress dialog itself.
                        val obj = JSONObject(response)
                        Log.v("RYDER TYPE===>", PreferenceUtill.getRyderType(requireContext()).toString())
                        // The known open statuses are compared as exact strings, so a status like
                        // "90 Minutes" falls through to the popup branches.
                        if (ryderTypeList.contains(obj.getString("StoreStatus"))) {
                            showAvailableTime(obj, isProcess)
                        } else if (obj.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {

                            // With stop-delivery and a non-empty OpenRemark, self collect still
                            // gets the available times. Delivery gets them only when
                            // delTimeGreaterOpenRemark is true.
                            if (obj.getString("OpenRemark").isNotEmpty()) {
                                if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0"){
                                    if (Constants.delTimeGreaterOpenRemark(requireContext(), obj.getString("OpenRemark"))) {
                                        showAvailableTime(obj, isProcess)
                                    } else {
                                        // The second argument is true for stop-delivery and false
                                        // for stop-all. It is passed together with the OpenRemark
                                        // text.
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext())=="0", true,
                                            obj.getString("OpenRemark"))
                                    }
                                }else{
                                    showAvailableTime(obj, isProcess)
                                }
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0", true)
                            }
                        } else if (obj.getString("StoreStatus") == getString(R.string.store_status_stop_all)) {
                            if (obj.getString("OpenRemark").isNotEmpty()) {
                                Log.v("ONE--->", obj.getString("OpenRemark").split("\\s".toRegex())[0])
                                // Only the first whitespace-separated token of OpenRemark is
                                // checked as a date. For "2024-05-01 10:00" only "2024-05-01" is
                                // passed. If the date is more than three days away, the plain
                                // popup is shown and no time is offered.
                                if (checkIfDateIsMoreThanThreeDays(obj.getString("OpenRemark").split("\\s".toRegex())[0])) {
                                    openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0")
                                } else {
                                    if (Constants.delTimeGreaterOpenRemark(requireContext(), obj.getString("OpenRemark"))) {
                                        showAvailableTime(obj, isProcess)
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0", false, obj.getString("OpenRemark"))
                                    }
                                }
                            } else {
                                openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0")                        }
                        } else {
                            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0")
                        }
                    } catch (e: JSONException) {
                    }
                }, { response ->
                    progressDialog.dialog.cancel()
                    // The first check must match the message exactly, including case and the full
                    // stop. The second matches "invalid cart" anywhere in the message, ignoring
                    // case. Other errors only dismiss the progress dialog.
                    if (response.toString().equals("The cart isn't active.") ||
                        response.toString().contains("invalid cart", ignoreCase = true)) {
                        cartInvalidPopup()
                    }
                }))
        } else {
            val selectedDeliveryType: String
            // The comparison ignores case, so "Hybrid" or "HYBRID" both map to "HYBRID". Every
            // other non-KFC value, including empty, maps to "FP".
            if (riderType.equals("hybrid", ignoreCase = true)) {
                selectedDeliveryType = "HYBRID"
            } else {
                selectedDeliveryType = "FP"
            }

            getSavedViewModel().checkStoreStatusData(
                selectedDeliveryType,
                storeCmgId,
                "",
                "",
                latitude,
                longitude,
                polygon,
                selectedDelivery
            )
                .observe(this@CartFragments, ResourceObserver(javaClass.simpleName, {
                    progressDialog.dialog.cancel()
                }, {
                    progressDialog.show(requireActivity(), "Loading...")
                }, { response ->
                    try {
                        val obj = JSONObject(response)
                        // The response's own RyderType decides the branching, not the riderType
                        // sent in the request. A hybrid or FP request answered as "KFC" takes the
                        // same status handling as the KFC branch above.
                        if (obj.getString("RyderType") == "KFC") {
                            if (listOf(
                                    "30 Minutes",
                                    "45 Minutes",
                                    "60 Minutes"
                                ).contains(obj.getString("StoreStatus"))
                            ) {
                                showAvailableTime(obj, isProcess)
                            } else if (obj.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {
                                if (obj.getString("OpenRemark").isNotEmpty()) {
                                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0"){
                                        Log.v("delivery time is greater==> ", Constants.delTimeGreaterOpenRemark(requireContext(), obj.getString("OpenRemark")).toString())
                                        if (Constants.delTimeGreaterOpenRemark(requireContext(), obj.getString("OpenRemark"))) {
                                            showAvailableTime(obj, isProcess)
                                        } else {
                                            openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0",
                                                true, obj.getString("OpenRemark"))
                                        }
                                    }else{
                                        showAvailableTime(obj, isProcess)
                                    }
                                } else {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0",
                                        true)
                                }
                            } else if (obj.getString("StoreStatus") == getString(R.string.store_status_stop_all)) {
                                if (obj.getString("OpenRemark").isNotEmpty()) {
                                    Log.v(
                                        "ONE--->", obj.getString("OpenRemark").split("\\s".toRegex())[0]
                                    )
                                    if (checkIfDateIsMoreThanThreeDays(
                                            obj.getString("OpenRemark").split("\\s".toRegex())[0]
                                        )
                                    ) {
                                        openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0")
                                    } else {
                                        if (Constants.delTimeGreaterOpenRemark(requireContext(), obj.getString("OpenRemark"))) {
                                            showAvailableTime(obj, isProcess)
                                        } else {
                                            openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0",
                                                false, obj.getString("OpenRemark"))
                                        }
                                    }
                                } else {
                                    openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0")
                                }
                            } else {
                                openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0")                            }
                        } else {
                            // "null" is compared as text because getString renders a JSON null as
                            // "null". Either a null pickup time or an empty delivery time sends
                            // the flow to the OpenRemark or Reason checks below.
                            if (obj.getString("ExpectedPickUpTime") == "null" ||
                                obj.getString("ExpectedDeliveryTime") == ""
                            ) {
                                val openRemark = obj.getString("OpenRemark")
                                if (isDeliveryType(requireContext())) {
                                    if (Constants.delTimeGreaterOpenRemark(requireContext(), openRemark)) {
                                        showAvailableTime(obj, isProcess)
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0",
                                            true, openRemark)
                                    }
                                } else {
                                    // The matches are substrings, so the check holds for either
                                    // capitalisation of the first letter. If the Reason matches
                                    // neither, or the order is for delivery, nothing is shown and
                                    // no popup opens.
                                    if (obj.getString("Reason").contains("usy") ||
                                        obj.getString("Reason").contains("ider")
                                    ) {
                                        // This repeats the outer non-delivery check, so inside
                                        // this branch it is always true.
                                        if (!isDeliveryType(requireContext())) {
                                            showAvailableTime(obj, isProcess)
                                        }
                                    }
                                }
                            } else {
                                if (obj.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {
                                    if (obj.getString("OpenRemark")
                                            .isNotEmpty()
                                    ) {
                                        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0"){
                                            if (Constants.delTimeGreaterOpenRemark(requireContext(), obj.getString("OpenRemark"))) {
                                                showAvailableTime(obj, isProcess)
                                            } else {
                                                openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0",
                                                    true, obj.getString("OpenRemark"))
                                            }
                                        }else{
                                            showAvailableTime(obj, isProcess)
                                        }
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0",
                                            true)
                                    }
                                } else if (obj.getString("StoreStatus") == getString(R.string.store_status_stop_all)) {
                                    if (obj.getString("OpenRemark")
                                            .isNotEmpty()
                                    ) {
                                        Log.v(
                                            "ONE--->",
                                            obj.getString("OpenRemark").split("\\s".toRegex())[0]
                                        )
                                        if (checkIfDateIsMoreThanThreeDays(
                                                obj.getString("OpenRemark").split("\\s".toRegex())[0]
                                            )
                                        ) {
                                            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0")
                                        } else {
                                            if (Constants.delTimeGreaterOpenRemark(requireContext(), obj.getString("OpenRemark"))) {
                                                showAvailableTime(obj, isProcess)
                                            } else {
                                                openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0",
                                                    false, obj.getString("OpenRemark"))
                                            }
                                        }
                                    } else {
                                        openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0")
                                    }
                                } else {
                                    // Any status other than the two stop strings is treated as
                                    // open on this path. On the KFC paths, an unknown status opens
                                    // the store status popup instead.
                                    showAvailableTime(obj, isProcess)
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        // Cancel does not throw JSONException, so this inner catch never runs. Any
                        // other exception from cancel propagates.
                        try {
                            progressDialog.dialog.cancel()
                        } catch (ex: JSONException) {
                        }
                    }
                }, { response ->
                    progressDialog.dialog.cancel()
                    if (response.toString().equals("The cart isn't active.") ||
                        response.toString().contains("invalid cart", ignoreCase = true)) {
                        cartInvalidPopup()
                    }
                }))
        }
    }

}
