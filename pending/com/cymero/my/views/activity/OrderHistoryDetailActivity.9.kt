package com.cymero.my.views.activity

import android.content.Context
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.R
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnHeroBannerClickItemsInterface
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
import timber.log.Timber

// Checks the store status for the selected delivery or self-collect mode and reacts to the
// result. It uses these members declared elsewhere in the class:
//   private fun getSavedViewModel(): DeliveryAddressViewModel
//   private fun showAvailableTime(jsonObject: JSONObject, isProcess: Boolean)
//   private fun openPopWithStoreStatusMsg(isDelivery: Boolean)
//   private fun openPopWithStoreStatusMsgWithTakeAnotherOrder(isDelivery: Boolean, showTakeAnother: Boolean, openRemark: String?, flag: Boolean)
//     (the last two parameters have default values)
//   private fun cartInvalidPopup()
@AndroidEntryPoint
class OrderHistoryDetailActivity : ParentActivity(), OnHeroBannerClickItemsInterface,
    LocationDialogInterfaces, OnBookmarkFromAccountInteface, OnProgressStateChanged {

    private lateinit var progressDialog: CustomProgressDialog

    /**
     * Chooses the store category from the saved rider type: "kfc" sends "KFC", "hybrid" sends
     * "HYBRID", anything else, including an empty value, sends "FP". The reply is then matched
     * against three status lists. isProcess is passed through unchanged to showAvailableTime.
     */
    private fun checkStoreStatus(isProcess: Boolean) {
        var orderType = ""
        orderType = if (isDeliveryType(this)) {
            "Delivery"
        } else {
            "SelfCollect"
        }

        var rideType = ""
        var getApiPolygonName = ""

        var locationLatitude = ""
        var locationLongitude = ""

        var storeCodeCMGPrice = ""
        val locationData = PreferenceUtill.getLocationData(this)
        // A stored value of "0" means delivery was picked. Only that path reads the polygon.
        // Self-collect leaves it empty, so it falls back to "kfc" below.
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
            if (!locationData.isNullOrBlank()) {
                // Only the first location is read. A null locations list gives empty fields
                // through the ?. chain. An empty list would throw from get(0), because get on a
                // List is not null-safe.
                val getLocationData = Gson().fromJson(
                    locationData,
                    GetStoreByLatLongQuery.Data::class.java

                )
                rideType = getLocationData.deliveryLocation?.locations?.get(0)?.riderType ?: ""
                locationLatitude = getLocationData.deliveryLocation?.locations?.get(0)?.lat ?: ""
                locationLongitude = getLocationData.deliveryLocation?.locations?.get(0)?.long ?: ""
                storeCodeCMGPrice = getLocationData.deliveryLocation?.locations?.get(0)?.storeCmgId ?: ""
                getApiPolygonName = getLocationData.deliveryLocation?.locations?.get(0)?.polygon ?: ""
            }
        } else {
            // No blank check happens here, unlike the delivery branch. Gson returns null for an
            // empty input string, which the null check below handles.
            val getLocationData = Gson().fromJson(
                PreferenceUtill.getSelectedStoreData(this),
                GetSavedAddressQuery.AllAddress::class.java
            )
            if (getLocationData != null) {
                // toString() on a null field gives the text "null", not "". A missing rider type
                // therefore fails the "kfc" test and takes the FP path.
                rideType = getLocationData.riderType.toString()
                locationLatitude = getLocationData.lat.toString()
                locationLongitude = getLocationData.long.toString()
                storeCodeCMGPrice = getLocationData.storeCmgId.toString()
            }

        }
        // The status request always carries a polygon name. "kfc" stands in when none was stored.
        if (getApiPolygonName.isEmpty()) {
            getApiPolygonName = "kfc"
        }
        // These statuses mean the store is open with a lead time. Matching is exact and
        // case-sensitive, so "30 minutes" would not count.
        val storeStatus = listOf("30 Minutes", "45 Minutes", "60 Minutes")


        // For KFC riders the reply's StoreStatus drives the result directly. The other branch
        // first checks the RyderType echoed back in the reply.
        if (rideType.equals("kfc", ignoreCase = true)) {
            getSavedViewModel().checkStoreStatusData(
                "KFC",
                storeCodeCMGPrice,
                "",
                "",
                locationLatitude,
                locationLongitude,
                getApiPolygonName,
                orderType
            )

                .observe(this, ResourceObserver(javaClass.simpleName, {
                    // The first lambda is the success callback here, so the loader is dismissed
                    // before the payload is parsed. The third lambda below does the parsing.
                    progressDialog.dialog.cancel()
                }, {
                    progressDialog.show(this, "Loading...")
                }, {

                    // A JSONException ends the handling silently, with no popup. getString throws
                    // when a key is missing, so a reply without StoreStatus or OpenRemark shows
                    // nothing.
                    try {

                        val jsonObject = JSONObject(it)
                        Timber.tag("RYDER TYPE===>").v(PreferenceUtill.getRyderType(this).toString())
                        // getString is called again in each else-if. This is harmless because the
                        // JSON object is not changed between the calls.
                        if (storeStatus.contains(jsonObject.getString("StoreStatus"))) {
                            showAvailableTime(jsonObject, isProcess)
                        } else if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {

                            val msgWithRemark = jsonObject.getString("OpenRemark")
                            // getString never returns null, so this test only catches an empty
                            // remark. A JSON null comes back as the text "null" and passes.
                            if (!msgWithRemark.isNullOrEmpty()) {


                                if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                                    // Delivery with a remark: if delTimeGreaterOpenRemark says the
                                    // delivery time passes the reopening time in the remark, times
                                    // are still offered. Otherwise the take-another-order popup
                                    // appears with the remark. Self-collect ignores the
                                    // stop-delivery status and always shows times.
                                    if (Constants.delTimeGreaterOpenRemark(
                                            this, msgWithRemark
                                        )
                                    ) {
                                        showAvailableTime(jsonObject, isProcess)
                                    } else
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                            true,
                                            msgWithRemark
                                        )
                                } else {
                                    showAvailableTime(jsonObject, isProcess)
                                }
                            } else {
                                // No remark on stop-delivery: offer to take another order, with no
                                // reopening text.
                                openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                    true
                                )
                            }
                        } else if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_all)) {

                            // A stop-all remark is expected to start with a date. Text up to the
                            // first whitespace is taken as that date, e.g. "25/12 10:00" gives
                            // "25/12".
                            val msgWithRemark = jsonObject.getString("OpenRemark")


                            if (!msgWithRemark.isNullOrEmpty()) {
                                Timber.tag("ONE--->")
                                    .v(msgWithRemark.split("\\s".toRegex()).toTypedArray()[0])

                                // A closure running past three days gets the plain status popup.
                                // return@ResourceObserver skips the time comparison below.
                                if (checkIfDateIsMoreThanThreeDays(
                                        msgWithRemark.split("\\s".toRegex()).toTypedArray()[0]
                                    )
                                ) {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                                    )
                                    return@ResourceObserver
                                }

                                // Same comparison as stop-delivery, but the popup gets false as
                                // its second argument, unlike the true passed for stop-delivery.
                                if (Constants.delTimeGreaterOpenRemark(
                                        this,
                                        msgWithRemark
                                    )
                                ) {
                                    showAvailableTime(jsonObject, isProcess)
                                } else
                                    openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                        false,
                                        msgWithRemark
                                    )
                            } else {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                                )
                            }
                        } else {
                            // Any status not handled above, including an unknown one, gets the
                            // plain closed-store popup.
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                            )
                        }
                    } catch (e: JSONException) {

                    }
                }, {
                    progressDialog.dialog.cancel()
                    // A cart error is matched only on exact message text, or on "invalid cart" in
                    // any case. Other errors just close the loader.
                    if (it.toString() == "The cart isn't active." || it.toString().contains("invalid cart", true)) {
                        cartInvalidPopup()
                    }
                }))
        } else {
            // Any rider type that is neither "kfc" nor "hybrid", empty included, is sent as "FP".
            val getStoreCategory = if (rideType.equals("hybrid", ignoreCase = true)) {
                "HYBRID"
            } else {
                "FP"
            }

            getSavedViewModel().checkStoreStatusData(
                "$getStoreCategory",
                storeCodeCMGPrice,
                "",
                "",
                locationLatitude,
                locationLongitude,
                getApiPolygonName,
                orderType
            )
                .observe(this, ResourceObserver(javaClass.simpleName, {

                    progressDialog.dialog.cancel()

                }, {
                    progressDialog.show(this, "Loading...")

                }, {
                    try {
                        val jsonObject = JSONObject(it)

                        // The reply can report KFC riders even when the request used HYBRID or FP.
                        // That reply is handled exactly like the KFC branch above.
                        if (jsonObject.getString("RyderType") == "KFC") {
                            if (storeStatus.contains(jsonObject.getString("StoreStatus"))) {
                                showAvailableTime(jsonObject, isProcess)
                            } else if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {
                                val msgWithRemark = jsonObject.getString("OpenRemark")
                                if (!msgWithRemark.isNullOrEmpty()) {

                                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                                        Timber.tag("delivery time is greater==> ").v(
                                            Constants.delTimeGreaterOpenRemark(
                                                this, msgWithRemark
                                            ).toString()
                                        )

                                        if (Constants.delTimeGreaterOpenRemark(
                                                this, msgWithRemark
                                            )
                                        ) {
                                            showAvailableTime(jsonObject, isProcess)
                                        } else
                                            openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                                true,
                                                msgWithRemark
                                            )
                                    } else {
                                        showAvailableTime(jsonObject, isProcess)
                                    }
                                } else {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                        true
                                    )
                                }
                            } else if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_all)) {
                                val msgWithRemark = jsonObject.getString("OpenRemark")
                                if (!msgWithRemark.isNullOrEmpty()) {
                                    Timber.tag("ONE--->")
                                        .v(msgWithRemark.split("\\s".toRegex()).toTypedArray()[0])

                                    if (checkIfDateIsMoreThanThreeDays(
                                            msgWithRemark.split("\\s".toRegex()).toTypedArray()[0]
                                        )
                                    ) {
                                        openPopWithStoreStatusMsg(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                                        )
                                        return@ResourceObserver
                                    }

                                    if (Constants.delTimeGreaterOpenRemark(
                                            this,
                                            msgWithRemark
                                        )
                                    ) {
                                        showAvailableTime(jsonObject, isProcess)
                                    } else
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                            false,
                                            msgWithRemark
                                        )
                                } else {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                                    )
                                }
                            } else {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                                )
                            }

                        } else {
                            // For non-KFC riders the fields are checked differently:
                            // ExpectedPickUpTime is compared with the text "null", while
                            // ExpectedDeliveryTime is compared with "". When both hold, the status
                            // is checked. Statuses outside the two stop values show times
                            // directly, even if they are not in storeStatus.
                            if (jsonObject.getString("ExpectedPickUpTime") != "null" && jsonObject.getString(
                                    "ExpectedDeliveryTime"
                                ) != ""
                            ) {
                                if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {
                                    val msgWithRemark = jsonObject.getString("OpenRemark")
                                    if (!msgWithRemark.isNullOrEmpty()) {
                                        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {

                                            if (Constants.delTimeGreaterOpenRemark(
                                                    this, msgWithRemark
                                                )
                                            ) {
                                                showAvailableTime(jsonObject, isProcess)
                                            } else
                                                openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                                    true,
                                                    msgWithRemark
                                                )
                                        } else {
                                            showAvailableTime(jsonObject, isProcess)
                                        }
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                            true
                                        )
                                    }
                                } else if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_all)) {
                                    val msgWithRemark = jsonObject.getString("OpenRemark")

                                    if (!msgWithRemark.isNullOrEmpty()) {
                                        Timber.tag("ONE--->")
                                            .v(msgWithRemark.split("\\s".toRegex()).toTypedArray()[0])

                                        if (checkIfDateIsMoreThanThreeDays(
                                                msgWithRemark.split("\\s".toRegex()).toTypedArray()[0]
                                            )
                                        ) {
                                            openPopWithStoreStatusMsg(
                                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                                            )
                                            return@ResourceObserver
                                        }

                                        if (Constants.delTimeGreaterOpenRemark(
                                                this,
                                                msgWithRemark
                                            )
                                        ) {
                                            showAvailableTime(jsonObject, isProcess)
                                        } else
                                            openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                                false,
                                                msgWithRemark
                                            )
                                    } else {
                                        openPopWithStoreStatusMsg(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                                        )
                                    }
                                } else {
                                    // Unlike the KFC path, an unknown status with expected times
                                    // present is treated as open.
                                    showAvailableTime(jsonObject, isProcess)
                                }
                            } else {
                                // This is reached when the expected times are missing. OpenRemark
                                // must exist here, or the JSONException handler just closes the
                                // loader.
                                val msgWithRemark = jsonObject.getString("OpenRemark")
                                if (isDeliveryType(this)) {
                                    if (Constants.delTimeGreaterOpenRemark(
                                            this,
                                            msgWithRemark
                                        )
                                    ) {
                                        showAvailableTime(jsonObject, isProcess)
                                    } else
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                            true,
                                            msgWithRemark
                                        )
                                } else if (jsonObject.getString("Reason").contains("usy") || jsonObject.getString(
                                        "Reason"
                                    ).contains(
                                        "ider"
                                    )
                                ) {
                                    // This check repeats the else-if guard: isDeliveryType was
                                    // already false to reach here.
                                    if (!isDeliveryType(this))
                                        showAvailableTime(jsonObject, isProcess)
                                }
                            }

                        }

                    } catch (e: JSONException) {
                        // A parse failure on this path closes the loader, unlike the silent KFC
                        // branch. The inner catch for JSONException cannot catch anything that
                        // cancel() might throw.
                        try {
                            progressDialog.dialog.cancel()
                        } catch (e: JSONException) {

                        }
                    }
                }, {
                    progressDialog.dialog.cancel()
                    if (it.toString() == "The cart isn't active." || it.toString().contains("invalid cart", true)) {
                        cartInvalidPopup()
                    }
                }))
        }
    }
}
