package com.cymero.my.views.activity

import android.widget.Toast
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.R
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickFilterInterfaces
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
class FindAStoreActivity : Hilt_FindAStoreActivity(), OnMapReadyCallback,
    OnClickFilterInterfaces, LocationDialogInterfaces, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveCanceledListener {
    /**
     * Must be initialised before getStoreDeliveryTime runs, because every observer callback shows
     * or cancels it.
     */
    private lateinit var progressDialog: CustomProgressDialog
    private val dateLive: ArrayList<String> = ArrayList()

   /**
    * Checks whether the chosen store can take an order now and then shows time slots or a
    * store-closed popup. The rider type, store id, coordinates and polygon come from saved
    * preferences. The store-status reply is parsed as JSON and routed by RyderType and
    * StoreStatus. Within this method the dateLive parameter shadows the field of the same name, so
    * the list passed in is the one forwarded to updateTimeLive.
    */
   private fun getStoreDeliveryTime(dateLive: ArrayList<String>, message: List<GetTimeSlotQuery.EtaSlot>, storeOpenTime: String, storeCloseTime: String) {
        val ryderType: String
        val storeCmgId: String
        val latitude: String
        val longitude: String
        var distance: String
        // This default is overwritten only for kfc and hybrid rider types.
        var ryderType1 = "FP"
        // Sent with the status request so the server answers for the mode picked by the user.
        val deliveryType = if (isDeliveryType(this)) "Delivery" else "SelfCollect"


        val locationData = PreferenceUtill.getLocationData(this)
        // The "0" preference selects the saved store-by-location data. Any other value reads the
        // saved address of the selected store instead.
        val polygon = PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
        if (polygon) {
            if (!locationData.isNullOrBlank()) {
                val gson = Gson()
                val locationData1 =
                    gson.fromJson(locationData, GetStoreByLatLongQuery.Data::class.java)
                // get(0) throws if the saved locations list is empty. Each !! throws if the rider
                // type, store id, lat or long is null, so a saved location must carry all four.
                ryderType = locationData1.deliveryLocation?.locations?.get(0)?.riderType!!
                storeCmgId = locationData1.deliveryLocation?.locations?.get(0)?.storeCmgId!!
                latitude = locationData1.deliveryLocation?.locations?.get(0)?.lat!!
                longitude = locationData1.deliveryLocation?.locations?.get(0)?.long!!
                // Only the polygon may be absent; a missing polygon becomes empty and is replaced
                // just below.
                distance = locationData1.deliveryLocation?.locations?.get(0)?.polygon ?:""
            } else {
                ryderType = ""
                storeCmgId = ""
                latitude = ""
                longitude = ""
                distance = ""
            }

        } else {
            val gson = Gson()
            val selectedStore = PreferenceUtill.getSelectedStoreData(this)
            val locationData =
                gson.fromJson(selectedStore, GetSavedAddressQuery.AllAddress::class.java)
            if (locationData != null) {
                // Kotlin's toString on a null field yields the text "null", so these values are
                // never empty when an address was saved.
                ryderType = locationData.riderType.toString()
                storeCmgId = locationData.storeCmgId.toString()
                latitude = locationData.lat.toString()
                longitude = locationData.long.toString()
                distance = ""

            } else {
                ryderType = ""
                storeCmgId = ""
                latitude = ""
                longitude = ""
                distance = ""
            }

        }

        // The request never sends an empty distance. An empty or missing polygon is sent as "kfc".
        if (distance.isEmpty()) {
            distance = "kfc"
        }

            // The comparison ignores case, so "KFC" and "kfc" both take this branch.
            if (ryderType.equals("kfc", true)) {
                ryderType1 = "KFC"
                // These minute values are the StoreStatus strings treated as open. Only they go
                // straight to the slot list.
                val storeStatusList = listOf("30 Minutes", "45 Minutes", "60 Minutes")
                getSavedViewModel().checkStoreStatusData(
                    ryderType1,
                    storeCmgId,
                    "",
                    "",
                    latitude,
                    longitude,
                    distance,
                    deliveryType
                )
                    .observe(
                        this,
                        ResourceObserver(
                            javaClass.simpleName, { progressDialog.dialog.cancel() },
                            { progressDialog.show(this, "Loading...") },
                            {
                                try {
                                    val jsonObject = JSONObject(it)
                                    // The rider type returned by the server is saved before the
                                    // status is checked, so later screens see it even when the
                                    // store is closed.
                                    val ryderType = jsonObject.getString("RyderType")
                                    PreferenceUtill.setRyderType(this, ryderType)
                                    // Branches are tried in order: open minutes, then
                                    // stop-delivery, then stop-all. Any other status shows the
                                    // closed popup.
                                    if (storeStatusList.contains(jsonObject.getString("StoreStatus"))) {
                                        showAvailableTime(
                                            jsonObject,
                                            message,
                                            storeOpenTime,
                                            storeCloseTime
                                        )
                                    } else if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {
                                        val openRemark = jsonObject.getString("OpenRemark")

                                        if (openRemark.isNotEmpty()) {


                                            // OpenRemark is only compared with the delivery time
                                            // when the preference equals "0". For any other mode,
                                            // slots are shown even though delivery is stopped.
                                            if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                    this
                                                ) == "0"
                                            ) {

                                                if (Constants.delTimeGreaterOpenRemark(
                                                        this,
                                                        openRemark
                                                    )
                                                ) {
                                                    showAvailableTime(
                                                        jsonObject,
                                                        message,
                                                        storeOpenTime,
                                                        storeCloseTime
                                                    )
                                                } else {

                                                    // The second argument is true on the stop-delivery
                                                    // path and false on the stop-all path. The same
                                                    // split appears in every copy of this branch below.
                                                    openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                            this
                                                        ) == "0", true, openRemark
                                                    )


                                                }


                                            } else {
                                                showAvailableTime(
                                                    jsonObject,
                                                    message,
                                                    storeOpenTime,
                                                    storeCloseTime
                                                )
                                            }
                                        } else {


                                            openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                    this
                                                ) == "0", true
                                            )

                                        }
                                    } else if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_all)) {
                                        val openRemark = jsonObject.getString("OpenRemark")
                                        if (openRemark.isNotEmpty()) {


                                            // Only the first whitespace-separated token of
                                            // OpenRemark is treated as the reopening date. For "A
                                            // B", the date checked is "A".
                                            val openClosedDate = openRemark.split("\\s".toRegex())[0]

                                            // A reopening more than three days away ends in the
                                            // plain closed popup, without offering another order
                                            // time.
                                            if (checkIfDateIsMoreThanThreeDays(openClosedDate)) {
                                                openPopWithStoreStatusMsg(
                                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                        this
                                                    ) == "0"
                                                )
                                            } else {
                                                if (Constants.delTimeGreaterOpenRemark(
                                                        this,
                                                        openRemark
                                                    )
                                                ) {
                                                    showAvailableTime(
                                                        jsonObject,
                                                        message,
                                                        storeOpenTime,
                                                        storeCloseTime
                                                    )
                                                } else {

                                                    // False here marks the stop-all case, as opposed to
                                                    // the true passed on the stop-delivery path.
                                                    openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                            this
                                                        ) == "0", false, openRemark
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

                                        // Unknown store statuses are treated as closed.
                                        openPopWithStoreStatusMsg(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                this
                                            ) == "0"
                                        )

                                    }
                                } catch (e: JSONException) {
                                    // The reply is parsed again here to read a server "message".
                                    // If that key is missing, the raw reply text is shown instead.
                                    val jsonObject = JSONObject(it)
                                    try {
                                        Toast.makeText(
                                            this,
                                            jsonObject.getString("message"),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } catch (e: JSONException) {
                                        Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                                    }
                                }
                            },
                            {
                                // On a failed request the dialog is cancelled before the error
                                // text is shown.
                                progressDialog.dialog.cancel()
                                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                            })
                    )
            } else {
                // Any rider type other than kfc or hybrid, including empty, is sent as the default
                // "FP".
                if (ryderType.equals("hybrid", true)) {
                    ryderType1 = "HYBRID"
                }
                getSavedViewModel().checkStoreStatusData(
                    ryderType1,
                    storeCmgId,
                    "",
                    "",
                    latitude,
                    longitude,
                    distance,
                    deliveryType
                )
                    .observe(
                        this,
                        ResourceObserver(
                            javaClass.simpleName, { progressDialog.dialog.cancel() },
                            { progressDialog.show(this, "Loading...") },
                            {
                                try {

                                    val jsonObject = JSONObject(it)
                                    val ryderType = jsonObject.getString("RyderType")
                                    PreferenceUtill.setRyderType(this, ryderType)

                                    // The type sent was FP or HYBRID, but the reply's own
                                    // RyderType decides the flow. A "KFC" reply follows the same
                                    // rules as the KFC branch above.
                                    if (jsonObject.getString("RyderType") == "KFC") {

                                        // Same open statuses as the KFC branch; both lists must
                                        // change together.
                                        val storeStatusList = listOf("30 Minutes", "45 Minutes", "60 Minutes")
                                        if (storeStatusList.contains(jsonObject.getString("StoreStatus"))) {
                                            showAvailableTime(
                                                jsonObject,
                                                message,
                                                storeOpenTime,
                                                storeCloseTime
                                            )
                                        } else if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {
                                            val openRemark = jsonObject.getString("OpenRemark")

                                            if (openRemark.isNotEmpty()) {

                                                if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                        this
                                                    ) == "0"
                                                ) {

                                                    if (Constants.delTimeGreaterOpenRemark(
                                                            this,
                                                            openRemark
                                                        )
                                                    ) {
                                                        showAvailableTime(
                                                            jsonObject,
                                                            message,
                                                            storeOpenTime,
                                                            storeCloseTime
                                                        )
                                                    } else {

                                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                                this
                                                            ) == "0", true, openRemark
                                                        )


                                                    }


                                                } else {
                                                    showAvailableTime(
                                                        jsonObject,
                                                        message,
                                                        storeOpenTime,
                                                        storeCloseTime
                                                    )
                                                }
                                            } else {


                                                openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                        this
                                                    ) == "0", true
                                                )

                                            }
                                        } else if (jsonObject.getString("StoreStatus") == getString(
                                                R.string.store_status_stop_all
                                            )
                                        ) {
                                            val openRemark = jsonObject.getString("OpenRemark")
                                            if (openRemark.isNotEmpty()) {


                                                val openClosedDate =
                                                    openRemark.split("\\s".toRegex())[0]

                                                if (checkIfDateIsMoreThanThreeDays(openClosedDate)) {
                                                    openPopWithStoreStatusMsg(
                                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                            this
                                                        ) == "0"
                                                    )
                                                } else {

                                                    if (Constants.delTimeGreaterOpenRemark(
                                                            this,
                                                            openRemark
                                                        )
                                                    ) {
                                                        showAvailableTime(
                                                            jsonObject,
                                                            message,
                                                            storeOpenTime,
                                                            storeCloseTime
                                                        )
                                                    } else {

                                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                                this
                                                            ) == "0", false, openRemark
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

                                            openPopWithStoreStatusMsg(
                                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                    this
                                                ) == "0"
                                            )

                                        }
                                    } else {
                                        // Android's org.json getString returns the text "null" for
                                        // a JSON null value, so the first test catches a missing
                                        // pickup time. Note that the two sides check different
                                        // keys: ExpectedPickUpTime against "null", and
                                        // ExpectedDeliveryTime against the empty string.
                                        if (jsonObject.getString("ExpectedPickUpTime") == "null" || jsonObject.getString(
                                                "ExpectedDeliveryTime"
                                            ) == ""
                                        ) {

                                            var openRemark = jsonObject.getString("OpenRemark")

                                            // When the reply has no expected time, delivery orders
                                            // compare the current delivery time against
                                            // OpenRemark. Self-collect orders only show slots when
                                            // Reason matches. Otherwise nothing is shown and the
                                            // dialog state is left to the observer callbacks.
                                            if (isDeliveryType(this)) {

                                                if (Constants.delTimeGreaterOpenRemark(
                                                        this,
                                                        openRemark
                                                    )
                                                ) {
                                                    showAvailableTime(
                                                        jsonObject,
                                                        message,
                                                        storeOpenTime,
                                                        storeCloseTime
                                                    )
                                                } else {

                                                    openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                            this
                                                        ) == "0", true, openRemark
                                                    )

                                                }
                                            } else {
                                                // Reason mentions a busy store or a rider
                                                if (jsonObject.getString("Reason")
                                                        .contains("usy") || jsonObject.getString("Reason")
                                                        .contains(
                                                            "ider"
                                                        )
                                                ) {
                                                    showAvailableTime(
                                                        jsonObject,
                                                        message,
                                                        storeOpenTime,
                                                        storeCloseTime
                                                    )
                                                }

                                            }
                                        } else {

                                            if (jsonObject.getString("StoreStatus") == getString(
                                                    R.string.store_status_stop_delivery
                                                )
                                            ) {

                                                // Same stop-delivery rules as the KFC flow, applied
                                                // when the reply carries an expected time.
                                                val openRemark = jsonObject.getString("OpenRemark")

                                                if (openRemark.isNotEmpty()) {


                                                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                            this
                                                        ) == "0"
                                                    ) {

                                                        if (Constants.delTimeGreaterOpenRemark(
                                                                this,
                                                                openRemark
                                                            )
                                                        ) {
                                                            showAvailableTime(
                                                                jsonObject,
                                                                message,
                                                                storeOpenTime,
                                                                storeCloseTime
                                                            )
                                                        } else {

                                                            openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                                    this
                                                                ) == "0", true, openRemark
                                                            )


                                                        }


                                                    } else {
                                                        showAvailableTime(
                                                            jsonObject,
                                                            message,
                                                            storeOpenTime,
                                                            storeCloseTime
                                                        )
                                                    }
                                                } else {


                                                    openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                            this
                                                        ) == "0", true
                                                    )

                                                }
                                            } else if (jsonObject.getString("StoreStatus") == getString(
                                                    R.string.store_status_stop_all
                                                )
                                            ) {
                                                // Same stop-all rules: the first token is the date,
                                                // more than three days away closes, otherwise
                                                // OpenRemark is compared with the delivery time.
                                                val openRemark = jsonObject.getString("OpenRemark")
                                                if (openRemark.isNotEmpty()) {


                                                    val openClosedDate =
                                                        openRemark.split("\\s".toRegex())[0]

                                                    if (checkIfDateIsMoreThanThreeDays(openClosedDate)) {
                                                        openPopWithStoreStatusMsg(
                                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                                this
                                                            ) == "0"
                                                        )
                                                    } else {

                                                        if (Constants.delTimeGreaterOpenRemark(
                                                                this,
                                                                openRemark
                                                            )
                                                        ) {
                                                            showAvailableTime(
                                                                jsonObject,
                                                                message,
                                                                storeOpenTime,
                                                                storeCloseTime
                                                            )
                                                        } else {

                                                            openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                                    this
                                                                ) == "0", false, openRemark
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
                                                // Eta and EtaMax are optional here. If either is
                                                // missing, the preferences keep their earlier values
                                                // and updateTimeLive still runs below.
                                                try {
                                                    val eta = jsonObject.getString("Eta")
                                                    val etaMax = jsonObject.getString("EtaMax")
                                                    // The status is stored as "min-max". For example,
                                                    // Eta "20" and EtaMax "40" give "20-40".
                                                    val rate = "$eta-$etaMax"
                                                    PreferenceUtill.setEtaMin(this, eta)
                                                    PreferenceUtill.setEtaMax(this, etaMax)
                                                    PreferenceUtill.setCMGStoreStatus(this, rate)
                                                } catch (e: JSONException) {
                                                    e.printStackTrace()
                                                }
                                                // Statuses other than the two stop values build the
                                                // live slot list from the server ETA instead of
                                                // showAvailableTime.
                                                updateTimeLive(
                                                    dateLive,
                                                    message,
                                                    storeOpenTime,
                                                    storeCloseTime
                                                )
                                            }
                                        }
                                    }
                                } catch (e: JSONException) {
                                    // Any JSONException from the non-KFC reply, such as a missing
                                    // key, still cancels the dialog and falls back to
                                    // updateTimeLive. So a partly formed reply shows the regular
                                    // slot list instead of an error.
                                    try {
                                        progressDialog.dialog.cancel()
                                        updateTimeLive(
                                            dateLive,
                                            message,
                                            storeOpenTime,
                                            storeCloseTime
                                        )
                                    } catch (e: JSONException) {
                                        Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                                    }
                                }
                            },
                            {
                                progressDialog.dialog.cancel()
                                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                            })
                    )
            }

    }

}
