package com.cymero.my.views.activity

import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.R
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnHomePagePromotionsClickItemsInterface
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.checkIfDateIsMoreThanThreeDays
import com.cymero.my.utills.isDeliveryType
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint
class PromotionsActivity   : BaseActivity(), OnHomePagePromotionsClickItemsInterface,
    OnClickOnDeliveryAddrItemInterfaces, OnBookmarkFromAccountInteface {

   private var dialog: RoundedBottomSheetDialog? = null

    lateinit var progressDialog: CustomProgressDialog

    /**
     * Inside getStoreDeliveryTime, the parameter with the same name shadows this field. The list
     * passed in by the caller is the one used there.
     */
    private val dateLive: ArrayList<String> = ArrayList()



    // Checks the selected store's status for delivery or self-collect and shows the time slots or a status popup
    private fun getStoreDeliveryTime(
        dateLive: ArrayList<String>,
        timeSlots: List<GetTimeSlotQuery.EtaSlot>,
        openTime:String,
        closeTime:String
    ) {
        // These start empty and are overwritten only as far as the stored data can be read.
        var storeId = ""
        var latitute = ""
        var longitute = ""
        val deliveryselected = isDeliveryType(this)
        // The slug follows isDeliveryType. It is computed separately from the preference checked
        // below, so the two are read independently.
        val ryderSlug = if (deliveryselected) {
            "Delivery"
        } else {
            "SelfCollect"
        }
        var riderType = ""

        val collectionValue: String? = PreferenceUtill.getLocationData(this)
        val deliverySelfCollectSelected: String? = PreferenceUtill.getDeliverySelfCollectSelectedData(this)
       var polygon = ""
            // "0" reads the store from the saved location data. Any other value, including null,
            // reads the saved selected store instead.
            if (deliverySelfCollectSelected == "0") {

                if (!collectionValue.isNullOrBlank()) {
                    try {
                        val gson = Gson()
                        // Only the first location is used. An empty list throws IndexOutOfBounds,
                        // and a null field hits a `!!` and throws NullPointerException. Both are
                        // caught below.
                        val finalstorelocationData: GetStoreByLatLongQuery.Data = gson.fromJson(collectionValue, GetStoreByLatLongQuery.Data::class.java)
                        riderType = finalstorelocationData.deliveryLocation?.locations?.get(0)?.riderType!!
                        storeId = finalstorelocationData.deliveryLocation.locations?.get(0)?.storeCmgId!!
                        latitute = finalstorelocationData.deliveryLocation.locations?.get(0)?.lat!!
                        longitute = finalstorelocationData.deliveryLocation.locations?.get(0)?.long!!
                        polygon = finalstorelocationData.deliveryLocation.locations?.get(0)?.polygon ?: ""
                    } catch (e: Exception) {
                        // Values read before the failure are kept, the rest stay empty
                    }
                }
                else {
                    // Without stored location data, the request goes out with empty ids and
                    // coordinates.
                    riderType=""
                    storeId=""
                    latitute=""
                    longitute=""
                    polygon=""
                }
            } else {
                try {
                    val gson = Gson()
                    val selectedStored = PreferenceUtill.getSelectedStoreData (this)
                    val selectItem = gson.fromJson(
                        selectedStored,
                        GetSavedAddressQuery.AllAddress::class.java
                    )
                    if (selectItem != null) {
                        // toString on a null field gives the text "null", not an empty string.
                        // That text is then passed on as the id or coordinate.
                        riderType=selectItem.riderType.toString()
                        storeId=selectItem.storeCmgId.toString()
                        latitute=selectItem.lat.toString()
                        longitute=selectItem.long.toString()
                    }else{
                        riderType=""
                        storeId=""
                        latitute=""
                        longitute=""
                    }
                } catch (e: Exception) {
                    riderType=""
                    storeId=""
                    latitute=""
                    longitute=""
                }


            }
        // An empty polygon is replaced with "kfc" before the status request, so the request never
        // gets an empty polygon.
        val finalPolygon=if (!polygon.isNullOrEmpty()) polygon else "kfc"


        // The match is case-insensitive. Any KFC rider type sends "KFC", and the response is
        // handled by PromotionsActivityGetStoreDeliveryTimeClosure3.
        if (riderType.equals("kfc", true)) {
            // These statuses count as open with a known wait time and go straight to the time
            // slots.
            val trackingButtonCondition: List<String> =
                listOf("30 Minutes", "45 Minutes", "60 Minutes")
            Timber.tag("TAG").d("Request= StoreID=" + storeId + "lat=" + latitute + "Long=" + longitute)
            // Both empty arguments go out as empty strings on every call from here.
            getSavedViewModel().checkStoreStatusData("KFC", storeId!!,"", "", latitute!!, longitute!!,finalPolygon.toString(),ryderSlug)
                .observe(this, ResourceObserver(this.javaClass.simpleName,
                    {
                        // The first and last callbacks both close the loading dialog, and the
                        // second opens it.
                        progressDialog.dialog.cancel()
                    },
                    {
                        progressDialog.show(this, "Loading...")
                    },
                    PromotionsActivityGetStoreDeliveryTimeClosure3(trackingButtonCondition, this, timeSlots, openTime, closeTime),
                    {
                        progressDialog.dialog.cancel()
                    }
                ))
        } else {

            // Only "hybrid", in any case, maps to HYBRID. Every other value, including an empty
            // rider type, is sent as FP.
            val finalRiderType = if (riderType.equals("hybrid", true)) {
                "HYBRID"
            } else {
                "FP"
            }
            Timber.tag("TAG").d("Request= StoreType" + finalRiderType + "StoreID=" + storeId + "lat=" + latitute + "Long=" + longitute)
            getSavedViewModel().checkStoreStatusData(finalRiderType, storeId!!,"", "", latitute!!, longitute!!,finalPolygon.toString(), ryderSlug)
                .observe(this, ResourceObserver(this.javaClass.simpleName,
                    {
                        progressDialog.dialog.cancel()
                    },
                    {
                        progressDialog.show(this, "Loading...")
                    },
                    { response ->
                        try {
                            val jsonObject = JSONObject(response)
                            // Any missing key makes getString throw JSONException. That jumps to
                            // the outer catch, which closes the dialog and falls back to
                            // updateTimeLive, so a malformed response still shows times.
                            if (jsonObject.getString("RyderType") == "KFC") {
                                val trackingButtonCondition: List<String> =
                                    listOf("30 Minutes", "45 Minutes", "60 Minutes")
                                // Only the exact strings in the list count as open. Any other
                                // status falls through to the stop-delivery and stop-all checks.
                                if (trackingButtonCondition.contains(jsonObject.getString("StoreStatus"))) {
                                    showAvailableTime(jsonObject,timeSlots, openTime, closeTime)
                                } else if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {
                                    val openRemark = jsonObject.getString("OpenRemark")
                                    // An empty OpenRemark means no reopening time is known, so the
                                    // popup is shown without a remark.
                                    if (openRemark.isNotEmpty()) {
                                        // In delivery mode, times are shown only if
                                        // delTimeGreaterOpenRemark returns true for the remark. In
                                        // self-collect mode, a store that stopped delivery still
                                        // offers times.
                                        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"){
                                            val openHourMsg = Constants.delTimeGreaterOpenRemark(this,openRemark)
                                            if (openHourMsg){
                                                showAvailableTime(jsonObject,timeSlots, openTime, closeTime)
                                            }else{
                                                // The first flag is true in delivery mode. The
                                                // second flag is true for stop-delivery and false
                                                // for stop-all.
                                                openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",true,openRemark)
                                            }
                                        }else{
                                            showAvailableTime(jsonObject,timeSlots, openTime, closeTime)
                                        }
                                    }else{
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",true)
                                    }
                                } else if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_all)) {
                                    val openRemark = jsonObject.getString("OpenRemark")
                                    if (openRemark.isNotEmpty()) {
                                        // OpenRemark is split on whitespace, and only its first
                                        // word is treated as the date. For example, "12/05 10:00"
                                        // passes "12/05" to checkIfDateIsMoreThanThreeDays.
                                        Timber.tag("ONE--->").v(openRemark.split("\\s".toRegex())[0])
                                        // A reopening more than three days away gets the plain
                                        // status popup with no remark. A nearer one is compared
                                        // against the delivery time first.
                                        if (checkIfDateIsMoreThanThreeDays(openRemark.split("\\s".toRegex())[0])){
                                            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                                        }else{
                                            val openHourMsg = Constants.delTimeGreaterOpenRemark(this,openRemark)
                                            if (openHourMsg){
                                                showAvailableTime(jsonObject,timeSlots, openTime, closeTime)
                                            }else{
                                                openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",false,openRemark)
                                            }
                                        }
                                    } else {
                                        openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                                    }
                                } else {
                                    // Any other status falls through to the plain popup.
                                    openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                                }
                            }  else {

                                // The pickup time is compared with the literal text "null" and the
                                // delivery time with the empty string. A value that is neither
                                // goes to the status checks below.
                                if (jsonObject.getString("ExpectedPickUpTime") == "null" || jsonObject.getString(
                                        "ExpectedDeliveryTime"
                                    ) == ""
                                ) {

                                    val openRemark = jsonObject.getString("OpenRemark")
                                        // This branch uses isDeliveryType, while the others check
                                        // the saved "0" preference.
                                        if (isDeliveryType(this)){
                                            val openHourMsg = Constants.delTimeGreaterOpenRemark(this,openRemark)
                                            if (openHourMsg){
                                                showAvailableTime(jsonObject,timeSlots, openTime, closeTime)
                                            }else{
                                                openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",true,openRemark)
                                            }
                                        }else{
                                            // In self-collect mode, times are shown only when
                                            // Reason contains "usy" or "ider". Any other reason
                                            // shows nothing and leaves the dialog open.
                                            if (jsonObject.getString("Reason").contains("usy") || jsonObject.getString(
                                                    "Reason"
                                                ).contains("ider")
                                            ) {
                                                showAvailableTime(jsonObject,timeSlots, openTime, closeTime)

                                            }
                                        }

                                } else {
                                    if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {
                                        val openRemark = jsonObject.getString("OpenRemark")
                                        if (openRemark.isNotEmpty()) {
                                            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"){
                                                val openHourMsg = Constants.delTimeGreaterOpenRemark(this,openRemark)
                                                if (openHourMsg){
                                                    showAvailableTime(jsonObject,timeSlots, openTime, closeTime)
                                                }else{
                                                    openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",true,openRemark)
                                                }
                                            }else{
                                                showAvailableTime(jsonObject,timeSlots, openTime, closeTime)
                                            }
                                        }else{
                                            openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",true)
                                        }
                                    } else if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_all)) {
                                        val openRemark = jsonObject.getString("OpenRemark")
                                        if (openRemark.isNotEmpty()) {
                                            Timber.tag("ONE--->").v(openRemark.split("\\s".toRegex())[0])
                                            if (checkIfDateIsMoreThanThreeDays(openRemark.split("\\s".toRegex())[0])){
                                                openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                                            }else{
                                                val openHourMsg = Constants.delTimeGreaterOpenRemark(this,openRemark)
                                                if (openHourMsg){
                                                    showAvailableTime(jsonObject,timeSlots, openTime, closeTime)
                                                }else{
                                                    openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",false,openRemark)
                                                }
                                            }

                                        } else {
                                            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                                        }
                                    }else {
                                        // Eta and EtaMax are stored together as "min-max". For
                                        // example, Eta "20" and EtaMax "35" are saved as "20-35".
                                        // If either key is missing, the rest of this block is
                                        // skipped but updateTimeLive still runs.
                                        try {
                                            val min = jsonObject.getString("Eta")
                                            val max = jsonObject.getString("EtaMax")
                                            val eta = "$min-$max"
                                            PreferenceUtill.setEtaMin(this,min)
                                            PreferenceUtill.setEtaMax(this,max)
                                            PreferenceUtill.setCMGStoreStatus(this,eta)
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }
                                        updateTimeLive(dateLive,timeSlots, openTime, closeTime)
                                    }
                                }

                            }
                        } catch (e: JSONException) {
                            // This is the fallback when the response can't be parsed. The dialog
                            // is cancelled explicitly because no further callback follows here.
                            try {
                                progressDialog.dialog.cancel()
                                updateTimeLive(dateLive,timeSlots, openTime, closeTime)
                            } catch (e: JSONException) {
                            }
                        }

                    },
                    {
                        progressDialog.dialog.cancel()
                    }
                ))
        }

    }

}
