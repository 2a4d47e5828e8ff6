package com.cymero.my.views.fragments

import android.widget.Toast
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.GetCategoryItemsQuery
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.R
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialogSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.checkIfDateIsMoreThanThreeDays
import com.cymero.my.utills.isDeliveryType
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint
class InfiniteScrollingFragment : Hilt_InfiniteScrollingFragment(), OnSubMenuClickItemsInterface, OnClickOnPLPCustomizationItemsInterface, OnClickOnDeliveryAddrItemInterfaces {

    private lateinit var progressDialog: CustomProgressDialogSingleton
    private lateinit var dateLive: ArrayList<String>

    // Reads the saved location or address, checks the store status and routes the result
    // to the matching handler.
    private fun getStoreDeliveryTime(
        dateLive: ArrayList<String>,
        timeSlots: List<GetTimeSlotQuery.EtaSlot>,
        items: GetCategoryItemsQuery.Item,
        cartItems: ArrayList<GetCartQuery.Item>,
        storeOpenTime: String,
        storeCloseTime: String
    ) {

        // This sends the order type name to the status check, not a clock time.
        val timeNow =
            if (isDeliveryType(requireContext())) "Delivery" else "SelfCollect"
        var type = ""
        var storeCmgId = ""
        var lat = ""
        var long = ""
        var polygon = ""

        val locationData = PreferenceUtill.getLocationData(requireContext())
        val selectedAddAddress =
            PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())
        // "0" in the delivery or self-collect preference means delivery. The same test is repeated
        // below to pick the popup variant.
        val isDelivery =
            selectedAddAddress == "0"

        // Delivery reads the stored location lookup and uses only its first location. Self-collect
        // reads the stored store or address.
        if (isDelivery) {
            if (!locationData.isNullOrBlank()) {
                val latLong: GetStoreByLatLongQuery.Data =
                    Gson().fromJson(locationData, GetStoreByLatLongQuery.Data::class.java)
                // Each field is forced non-null, so a stored location missing any of them throws
                // here before any request is made. polygon alone may be absent.
                type = latLong.deliveryLocation?.locations?.get(0)?.riderType!!
                storeCmgId = latLong.deliveryLocation.locations[0]?.storeCmgId!!
                lat = latLong.deliveryLocation?.locations?.get(0)?.lat!!
                long = latLong.deliveryLocation.locations[0]?.long!!
                polygon = latLong.deliveryLocation.locations[0]?.polygon ?: ""
            }
        } else {
            val addAddress =
                PreferenceUtill.getSelectedStoreData(requireContext())
            val address: GetSavedAddressQuery.AllAddress? =
                Gson().fromJson(addAddress, GetSavedAddressQuery.AllAddress::class.java)
            // If the stored address cannot be parsed into an object, type stays empty. An empty
            // type takes the FP request below.
            if (address != null) {
                type = "${address.riderType}"
                storeCmgId = "${address.storeCmgId}"
                lat = "${address.lat}"
                long = "${address.long}"
            }
        }

        // polygon is filled only on the delivery path, so self-collect always sends "kfc" here. A
        // delivery location with no polygon also falls back to "kfc".
        if(polygon.isEmpty()) {
            polygon = "kfc"
        }

        // A rider type of "kfc", in any letter case, queries as "KFC". Every other value,
        // including empty, takes the else branch.
        if(type.equals("kfc", true)){
            val viewModel = getSavedViewModel()
            val userCheckStoreStatus =
            viewModel.checkStoreStatusData("KFC", storeCmgId, "", "", lat, long, polygon, timeNow)
            userCheckStoreStatus.observe(viewLifecycleOwner, ResourceObserver(
                this::class.java.simpleName,
                {
                    // The first callback cancels the loading dialog and the second shows it. Both
                    // must run so the dialog is not left on screen.
                    progressDialog.dialog.cancel()
                },
                {
                    progressDialog.show(requireActivity(), "Loading...")
                },
                {
                    // These three strings count as an open store with a normal ETA. Any other
                    // StoreStatus must match one of the stop statuses or it ends in the closed
                    // popup.
                    val statusArray: List<String> =
                        arrayListOf("30 Minutes", "45 Minutes", "60 Minutes")
                    try {
                        // getString throws JSONException if a key is absent, so a response without
                        // RyderType or StoreStatus goes to the catch block below. Nothing else
                        // runs in that case.
                        val jsonObj = JSONObject(it.toString())
                        val ryderType = jsonObj.getString("RyderType")
                        // The rider type from the response is stored before any branching, so
                        // later screens see it even when a popup follows.
                        PreferenceUtill.setRyderType(requireContext(), ryderType)
                        Timber.v(
                            "RYDER TYPE===> %s",
                            PreferenceUtill.getRyderType(requireContext()).toString()
                        )

                        // An open status with an ETA goes straight to the slot picker. No remark
                        // is checked.
                        if (statusArray.contains(jsonObj.getString("StoreStatus"))) {
                            showAvailableTime(
                                jsonObj,
                                timeSlots,
                                items,
                                cartItems,
                                storeOpenTime,
                                storeCloseTime
                            )
                        } else if (jsonObj.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {

                            val openReMarks = jsonObj.getString("OpenRemark")
                            // A stop-delivery status with no remark offers the take-another-order
                            // popup without a reopening time.
                            if (openReMarks != null && openReMarks.isNotEmpty()) {
                                if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) ==
                                    "0"
                                ) {
                                    // The remark's time is compared with the delivery time only
                                    // when delivery is selected. Self-collect with a remark always
                                    // gets the slots.
                                    if (Constants.delTimeGreaterOpenRemark(
                                            requireContext(), openReMarks
                                        )
                                    ) {
                                        showAvailableTime(
                                            jsonObj,
                                            timeSlots,
                                            items,
                                            cartItems,
                                            storeOpenTime,
                                            storeCloseTime
                                        )
                                    } else {
                                        // The second argument is true for the stop-delivery
                                        // status. The stop-all branches pass false.
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0",
                                            true,
                                            openReMarks
                                        )
                                    }
                                } else {
                                    showAvailableTime(
                                        jsonObj,
                                        timeSlots,
                                        items,
                                        cartItems,
                                        storeOpenTime,
                                        storeCloseTime
                                    )
                                }


                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0",
                                    true
                                )
                            }
                        } else if (
                            jsonObj.getString("StoreStatus") == getString(R.string.store_status_stop_all)
                        ) {
                            val openReMarks = jsonObj.getString("OpenRemark")
                            // A stop-all status with no remark gets the plain closed popup.
                            if (openReMarks != null && openReMarks.isNotEmpty()) {
                                Timber.v(
                                    "ONE---> %s", openReMarks.split("\\s".toRegex())[0]
                                )
                                // Only the first whitespace-separated token of OpenRemark is
                                // passed to the date check. Example: "2024-05-01 10:00" checks
                                // "2024-05-01". A reopening more than three days away gets the
                                // plain closed popup and no take-another-order choice.
                                if (openReMarks.split("\\s".toRegex())[0].checkIfDateIsMoreThanThreeDays()
                                ) {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0"
                                    )
                                } else {
                                    if (Constants.delTimeGreaterOpenRemark(
                                            requireContext(), openReMarks
                                        )
                                    ) {
                                        showAvailableTime(
                                            jsonObj,
                                            timeSlots,
                                            items,
                                            cartItems,
                                            storeOpenTime,
                                            storeCloseTime
                                        )
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0",
                                            false,
                                            openReMarks
                                        )
                                    }
                                }
                            } else {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0"
                                )
                            }
                        } else {
                            // Any status not matched above is treated as closed.
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    requireContext()
                                ) == "0"
                            )
                        }
                    } catch (e: JSONException) {
                        // The response is parsed again here. If it still fails, the JSONException
                        // escapes this handler, because the try below wraps only the toast.
                        JSONObject(it.toString())

                        try {

                            Toast.makeText(
                                requireActivity(),
                                "Something went wrong! Please try again.",
                                Toast.LENGTH_SHORT
                            ).show()
                        } catch (e: JSONException) {
                            Toast.makeText(
                                requireActivity(),
                                "Something went wrong! Please try again.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                },
                {
                    progressDialog.dialog.cancel()
                    // A failed request in the KFC branch sends the user to pick a location again.
                    // The FP branch only shows the error text.
                    openLocationDialog()
                }
            )
        )
    } else {

            // Only "hybrid", in any letter case, queries as HYBRID. Everything else, including an
            // empty type, queries as FP.
            val FP_OR_HYBRID = if(type.equals("hybrid", true)) "HYBRID" else "FP"

            val viewModel = getSavedViewModel()
            val userCheckStoreStatus =
                viewModel.checkStoreStatusData(
                    FP_OR_HYBRID,
                    storeCmgId,
                    "",
                    "",
                    lat,
                    long,
                    polygon,
                    timeNow
                )
            userCheckStoreStatus.observe(viewLifecycleOwner, ResourceObserver(
                this::class.java.simpleName,
                {
                    progressDialog.dialog.cancel()
                },
                {
                    progressDialog.show(requireActivity(), "Loading...")
                },
                {
                    try {
                        val jsonObj = JSONObject(it.toString())
                        val ryderType = jsonObj.getString("RyderType")
                        PreferenceUtill.setRyderType(requireContext(), ryderType)
                        Timber.v(
                            "RYDER TYPE===> %s",
                            PreferenceUtill.getRyderType(requireContext()).toString()
                        )
                        // In the FP or hybrid request, the response can still report RyderType
                        // "KFC". When it does, the same status tree as the KFC request applies.
                        // Any other rider type goes to the ExpectedPickUpTime and StoreStatus
                        // checks below.
                        if (jsonObj.getString("RyderType") == "KFC") {
                            val statusArray: List<String> =
                                arrayListOf("30 Minutes", "45 Minutes", "60 Minutes")
                            if (statusArray.contains(jsonObj.getString("StoreStatus"))) {
                                showAvailableTime(
                                    jsonObj,
                                    timeSlots,
                                    items,
                                    cartItems,
                                    storeOpenTime,
                                    storeCloseTime
                                )
                            } else if (jsonObj.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {
                                // This mirrors the stop-delivery handling of the KFC request.
                                val openReMarks = jsonObj.getString("OpenRemark")
                                if (openReMarks != null && openReMarks.isNotEmpty()) {
                                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) ==
                                        "0"
                                    ) {
                                        if (Constants.delTimeGreaterOpenRemark(
                                                requireContext(),
                                                openReMarks
                                            )
                                        ) {
                                            showAvailableTime(
                                                jsonObj,
                                                timeSlots,
                                                items,
                                                cartItems,
                                                storeOpenTime,
                                                storeCloseTime
                                            )
                                        } else {
                                            openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                    requireContext()
                                                ) == "0",
                                                true,
                                                openReMarks
                                            )
                                        }
                                    } else {
                                        showAvailableTime(
                                            jsonObj,
                                            timeSlots,
                                            items,
                                            cartItems,
                                            storeOpenTime,
                                            storeCloseTime
                                        )
                                    }
                                } else {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0",
                                        true
                                    )
                                }
                            } else if (jsonObj.getString("StoreStatus") == getString(R.string.store_status_stop_all)) {
                                // This mirrors the stop-all handling of the KFC request.
                                val openReMarks = jsonObj.getString("OpenRemark")
                                if (openReMarks != null && openReMarks.isNotEmpty()) {
                                    Timber.v(
                                        "ONE---> %s", openReMarks.split("\\s".toRegex())[0]
                                    )
                                    if (openReMarks.split("\\s".toRegex())[0].checkIfDateIsMoreThanThreeDays()
                                    ) {
                                        openPopWithStoreStatusMsg(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0"
                                        )
                                    } else {

                                        if (Constants.delTimeGreaterOpenRemark(
                                                requireContext(), openReMarks
                                            )
                                        ) {
                                            showAvailableTime(
                                                jsonObj,
                                                timeSlots,
                                                items,
                                                cartItems,
                                                storeOpenTime,
                                                storeCloseTime
                                            )
                                        } else {
                                            openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                    requireContext()
                                                ) == "0",
                                                false,
                                                openReMarks
                                            )
                                        }
                                    }
                                } else {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0"
                                    )
                                }
                            } else {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0"
                                )
                            }
                        } else if (jsonObj.getString("ExpectedPickUpTime") == "null" || jsonObj.getString(
                                "ExpectedDeliveryTime"
                            ) == ""
                        ) {
                            // Delivery with no expected time shows slots only if the remark's time
                            // is later than the delivery time. Otherwise the take-another-order
                            // popup opens with no remark.
                            if (isDeliveryType(requireContext())) {
                                // getString throws when OpenRemark is absent, which routes to the
                                // fallback catch.
                                val openReMarksinside = jsonObj.getString("OpenRemark")
                                if (Constants.delTimeGreaterOpenRemark(
                                        requireContext(), openReMarksinside
                                    )
                                ) {
                                    showAvailableTime(
                                        jsonObj,
                                        timeSlots,
                                        items,
                                        cartItems,
                                        storeOpenTime,
                                        storeCloseTime
                                    )
                                } else {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0",
                                        true
                                    )
                                }

                            } else {
                                // When self-collect has no expected time, slots are shown only if
                                // Reason contains one of these fragments. Any other reason runs no
                                // handler, so nothing follows the response.
                                if (jsonObj.getString("Reason")
                                        .contains("usy") || jsonObj.getString("Reason")
                                        .contains("ider")
                                ) {
                                    showAvailableTime(
                                        jsonObj,
                                        timeSlots,
                                        items,
                                        cartItems,
                                        storeOpenTime,
                                        storeCloseTime
                                    )
                                }
                            }
                        } else if (jsonObj.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {
                            // This is reached only when RyderType is not "KFC" and expected times
                            // are present.
                            val openReMarks = jsonObj.getString("OpenRemark")
                            if (openReMarks != null && openReMarks.isNotEmpty()) {
                                if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) ==
                                    "0"
                                ) {
                                    if (Constants.delTimeGreaterOpenRemark(
                                            requireContext(),
                                            openReMarks
                                        )
                                    ) {
                                        showAvailableTime(
                                            jsonObj,
                                            timeSlots,
                                            items,
                                            cartItems,
                                            storeOpenTime,
                                            storeCloseTime
                                        )
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0",
                                            true,
                                            openReMarks
                                        )
                                    }
                                } else {
                                    showAvailableTime(
                                        jsonObj,
                                        timeSlots,
                                        items,
                                        cartItems,
                                        storeOpenTime,
                                        storeCloseTime
                                    )
                                }
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0",
                                    true
                                )
                            }
                        } else if (jsonObj.getString("StoreStatus") == getString(R.string.store_status_stop_all)) {
                            // The same three-day rule applies here as in the KFC branch.
                            val openReMarks = jsonObj.getString("OpenRemark")
                            if (openReMarks != null && openReMarks.isNotEmpty()) {
                                Timber.v(
                                    "ONE---> %s", openReMarks.split("\\s".toRegex())[0]
                                )
                                if (openReMarks.split("\\s".toRegex())[0].checkIfDateIsMoreThanThreeDays()
                                ) {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0"
                                    )
                                } else {

                                    if (Constants.delTimeGreaterOpenRemark(
                                            requireContext(), openReMarks
                                        )
                                    ) {
                                        showAvailableTime(
                                            jsonObj,
                                            timeSlots,
                                            items,
                                            cartItems,
                                            storeOpenTime,
                                            storeCloseTime
                                        )
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0",
                                            false,
                                            openReMarks
                                        )
                                    }
                                }
                            } else {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0"
                                )
                            }
                        } else {

                            // Eta and EtaMax are read in their own try. If either is missing, the
                            // stored ETA is left as it was and the slots are still shown. Example:
                            // Eta "20" and EtaMax "35" store a status of "20-35".
                            try {

                                // Eta and EtaMax are stored as text exactly as received.
                                val etaMin = (jsonObj.getString("Eta"))
                                val etaMax = (jsonObj.getString("EtaMax"))
                                PreferenceUtill.setEtaMin(requireContext(), etaMin)
                                PreferenceUtill.setEtaMax(requireContext(), etaMax)
                                PreferenceUtill.setCMGStoreStatus(
                                    requireContext(),
                                    etaMin + "-" + etaMax
                                )
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }


                            /// Available Time
                            showAvailableTime(
                                jsonObj,
                                timeSlots,
                                items,
                                cartItems,
                                storeOpenTime,
                                storeCloseTime
                            )
                        }
                    } catch (e: JSONException) {
                        // A response the parser rejects here falls back to updateTimeLive with the
                        // dates passed in. The KFC request instead only shows a toast.
                        try {
                            progressDialog.dialog.cancel()
                            updateTimeLive(
                                dateLive,
                                timeSlots,
                                items,
                                cartItems,
                                storeOpenTime,
                                storeCloseTime
                            )
                        } catch (e: JSONException) {

                            Toast.makeText(
                                requireActivity(),
                                "Something went wrong! Please try again.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                },
                {
                    // The error handler receives a message that is shown as it stands.
                    progressDialog.dialog.cancel()
                    Toast.makeText(
                        requireActivity(),
                        it, Toast.LENGTH_SHORT
                    ).show()
                })
            )


        }


    }

}
