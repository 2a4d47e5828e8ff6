package com.cymero.my.views.activity

import android.widget.Toast
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickFilterInterfaces
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.getDateInMalasiya
import com.cymero.my.utills.getStoreType
import com.cymero.my.utills.getTodayDateInMalasiya
import com.cymero.my.utills.releaseBillingPrefValue
import com.cymero.my.utills.releaseHomePrefValue
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException

@AndroidEntryPoint
class FindAStoreActivity : BaseActivity(), OnMapReadyCallback, OnClickFilterInterfaces, LocationDialogInterfaces, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveCanceledListener {
    private lateinit var progressDialog: CustomProgressDialog


    /**
     * Both lists are only appended to in callDateTimeV2, so a second successful ETA call adds its
     * dates after those of the first.
     */
    private val dateLive = ArrayList<String>()
    private val dateLiveOriginal = ArrayList<String>()


    private fun getStoreInfoETATimeSlotsCall(storeID:String) {
        var storeType = ""
        var lat = ""
        var long = ""
        var riderType = ""
        var polygon = ""

        try {
            val getSelectedsAddress = PreferenceUtill.getLocationData(this)
            // "0" reads the location from the saved delivery record; any other value reads the
            // saved store record instead.
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this@FindAStoreActivity) == "0") {
                if (!getSelectedsAddress.isNullOrBlank()) {
                    val selectedLocationRecord = Gson().fromJson(getSelectedsAddress, GetStoreByLatLongQuery.Data::class.java)
                    val deliveryLocation = selectedLocationRecord.deliveryLocation?.locations?.get(0)

                    // If the delivery option is "0" and the saved location has no lat or long, the
                    // !! throws; the catch below logs it and lat and long stay empty for the
                    // request.
                    lat = deliveryLocation?.lat!!.toString()
                    long = deliveryLocation!!.long!!.toString()
                    riderType = deliveryLocation.riderType ?: ""
                    polygon = deliveryLocation.polygon ?: ""

                }
            } else {
                val selectedLocationRecord: GetSavedAddressQuery.AllAddress? = Gson().fromJson(PreferenceUtill.getSelectedStoreData(this@FindAStoreActivity), GetSavedAddressQuery.AllAddress::class.java)
                if (selectedLocationRecord != null) {
                    riderType = selectedLocationRecord.riderType.toString()
                    lat = selectedLocationRecord.lat.toString()
                    long = selectedLocationRecord.long.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        storeType = getStoreType(riderType)
        // The polygon value is sent as the last argument, falling back to "kfc" when it is empty
        if (polygon.isEmpty()) polygon = "kfc"
        val response = getSavedViewModel().getStoreInfoETATimeSlots(storeType, "", lat, long, storeID, polygon)
        response.observe(this, ResourceObserver(javaClass.simpleName,
            hideLoader = {
                progressDialog.dialog.cancel()
            },
            showLoader = {
                progressDialog.show(this@FindAStoreActivity, "Loading...")
            },
            {
                // Self-collect with no available slots shows the store status popup instead
                if (PreferenceUtill.getDeliverySelfCollectSelectedData(this@FindAStoreActivity) == "2" && it.data.eta.etaSlots.isEmpty()) {
                    openPopWithStoreStatusMsg(false)
                } else {
                    onETACallSuccess(it)
                }
                // Billing and home preferences are released after every successful response,
                // including when the status popup is shown instead of slots.
                releaseBillingPrefValue(this@FindAStoreActivity)
                releaseHomePrefValue(this@FindAStoreActivity)
            },
            showError = {
                Toast.makeText(this, "Something went wrong! Please try again.", Toast.LENGTH_SHORT).show()
            }
        ))
    }

    private fun onETACallSuccess(it: StoreInfoETAResponse) {
        try {
            callDateTimeV2(it)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun callDateTimeV2(resp: StoreInfoETAResponse) {
        val response = resp.data

        for (i in response.eta.etaSlots.indices) {
            // dateLiveOriginal keeps the raw slot dates at the same index as the display labels in
            // dateLive, so a label picked by position maps back to its raw date.
            dateLiveOriginal.add(response.eta.etaSlots[i].date.toString())

            // The first slot gets a "Today " prefix; every later slot is formatted with
            // getDateInMalasiya only.
            if (i == 0) {
                dateLive.add("Today " + getTodayDateInMalasiya(response.eta.etaSlots[i].date.toString()))
            } else {
                dateLive.add(getDateInMalasiya(response.eta.etaSlots[i].date.toString()))
            }
        }
        // Labels are published before the raw slots, and both are set before
        // getStoreDeliveryTimeV2 runs.
        getSavedViewModel().dateLive.value = dateLive

        getSavedViewModel().timeSlotsV2.value = response.eta.etaSlots

        getStoreDeliveryTimeV2(resp, dateLive, response.eta.etaSlots)
    }



}
