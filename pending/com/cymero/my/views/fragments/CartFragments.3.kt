package com.cymero.my.views.fragments

import android.app.Dialog
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.checkDineInDifferenceinMin
import com.cymero.my.utills.checkIsNeedToHighLight
import com.cymero.my.utills.getStoreType
import com.cymero.my.utills.updateStoreOperationalHours
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class CartFragments : Fragment(), EditItemsInterface, LocationDialogInterfaces,
    OnClickOnPWPInterfaces, OnClickOnRecommandedInterfaces, OnProgressStateChanged {

    private lateinit var dialog: Dialog

    /**
     * Loads the selected store's ETA slots and operating hours for either the saved location or
     * the selected address, then reacts to the result.
     */
    private fun getOnLoadOpenCloseTimeV2(res: String) {
        var latData = ""
        var longData = ""
        var polygon = ""
        var riderType = ""
        var storeType = ""

        val locationResponseString =
            PreferenceUtill.getLocationData(requireContext())
        // Any failure leaves the remaining values empty and skips the store type lookup
        try {
            // "0" reads coordinates from the stored location lookup. Any other mode reads them
            // from the selected store or address data, where polygon stays empty.
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                if (!locationResponseString.isNullOrBlank()) {
                    val locationResponse: GetStoreByLatLongQuery.Data = Gson().fromJson(
                        locationResponseString,
                        GetStoreByLatLongQuery.Data::class.java
                    )
                    // A missing lat or long, or an empty locations list, throws here. The catch
                    // below then leaves the later fields empty and storeType unset.
                    latData = locationResponse.deliveryLocation?.locations?.get(0)?.lat!!
                    longData = locationResponse.deliveryLocation?.locations?.get(0)?.long!!
                    riderType = locationResponse.deliveryLocation?.locations?.get(0)?.riderType
                        ?: ""
                    polygon = locationResponse.deliveryLocation?.locations?.get(0)?.polygon
                        ?: ""
                }
            } else {
                val addressResponseString =
                    PreferenceUtill.getSelectedStoreData(requireContext())
                // Gson returns null for empty input, so a missing selection leaves every value
                // empty.
                val addressResponse: GetSavedAddressQuery.AllAddress? = Gson().fromJson(
                    addressResponseString,
                    GetSavedAddressQuery.AllAddress::class.java
                )
                if (addressResponse != null) {
                    latData = addressResponse.lat.toString()
                    longData = addressResponse.long.toString()
                    riderType = addressResponse.riderType.toString()
                }
            }
            storeType = getStoreType(riderType)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // An empty polygon, always the case outside mode "0", falls back to "kfc" as the brand.
        val brand = polygon.ifEmpty { "kfc" }
        getSavedViewModel().getStoreInfoETATimeSlots(
            storeType, "", latData, longData, res, brand
        ).observe(
            this,
            ResourceObserver(
                this::class.java.simpleName,
                CartFragmentsGetOnLoadOpenCloseTimeV2Closure,
                CartFragmentsGetOnLoadOpenCloseTimeV2Closure2,
                { response: StoreInfoETAResponse ->
                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                            requireContext()
                        ) == "2" && response.data.eta.etaSlots.isEmpty()
                    ) {
                        // In mode "2" with no ETA slots, a highlighted price change shows the
                        // dine-in popup only when the difference is 15 minutes or less. Otherwise
                        // no popup appears.
                        if (checkIsNeedToHighLight(
                                requireContext(),
                                "",
                                getViewModelProfile().etaChangeOnPrice.value ?: ArrayList()
                            )
                        ) {
                            if (checkDineInDifferenceinMin(requireContext()) <= 15) {
                                openDineInPopUp()
                            }
                        } else {
                            openPopWithStoreStatusMsg(false)
                        }
                    } else {
                        // Only the text after the last comma of the delivery time is passed, so
                        // "a,b,12:30" becomes "12:30". A null time becomes the string "null".
                        updateStoreOperationalHours(
                            requireContext(),
                            PreferenceUtill.getDeliveryTime(requireContext())?.substringAfterLast(
                                ","
                            )
                                .toString(), response.data.operationsHour
                        )
                    }
                },
                CartFragmentsGetOnLoadOpenCloseTimeV2Closure4
            )
        )
    }

    private fun getOnLoadOpenCloseTime(res: String) {
        getSavedViewModel().checkStoreOperationTiming(res).observe(
            this,
            ResourceObserver(
                this::class.java.simpleName, CartFragmentsGetOnLoadOpenCloseTimeClosure,
                CartFragmentsGetOnLoadOpenCloseTimeClosure2, {
                    // Both keys are read before anything is saved. A missing "ClosingTime" throws,
                    // so neither time is stored and the earlier values stay.
                    try {
                        val json: JSONObject? = Constants.createJsonObject(it)
                        if (json != null) {
                            val operationTime = json.getString("OpeningTime")
                            val operationEndTime = json.getString("ClosingTime")

                            PreferenceUtill.setStoreOpenTime(requireContext(), operationTime)
                            PreferenceUtill.setStoreCloseTime(requireContext(), operationEndTime)
                        }
                    } catch (ex: JSONException) {
                    }
                }, {
                    // Promotion errors are checked first, so they get the coupon dialog and no
                    // toast.
                    if (it.toString().contains("Promotion is unavailable")) {
                        promotionUnAvailable(it.toString(), "Coupon")
                    } else {
                        Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
                        // The toast is still shown for cart errors before the invalid-cart popup
                        // opens.
                        if (it.toString() == "The cart isn't active." ||
                            it.toString().contains("invalid cart", true)
                        ) {
                            cartInvalidPopup()
                        }
                    }
                }
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // The dialog is dismissed on pause so it is not left showing while the fragment is in the
        // background.
        if (dialog.isShowing) dialog.dismiss()
    }
}
