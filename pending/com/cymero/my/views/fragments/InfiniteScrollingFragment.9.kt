package com.cymero.my.views.fragments

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.GetCategoryItemsQuery
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.R
import com.cymero.my.databinding.DateTimeDialogBottomSheetBinding
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.modals.response.Data
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialogSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.getDateInMalasiya
import com.cymero.my.utills.getStoreType
import com.cymero.my.utills.getTodayDateInMalasiya
import com.cymero.my.utills.releaseHomePrefValue
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InfiniteScrollingFragment() : Hilt_InfiniteScrollingFragment(),
    OnSubMenuClickItemsInterface,
    OnClickOnPLPCustomizationItemsInterface, OnClickOnDeliveryAddrItemInterfaces {
    private var isInitialTimeSetup = false
    private val dateLiveOriginal = ArrayList<String>()
    private val progressDialog: CustomProgressDialogSingleton
    private val dateLive: ArrayList<String>
    
    private fun getStoreInfoETATimeSlotsCall(storeID: String, itemData: GetCategoryItemsQuery.Item, cartItems: ArrayList<GetCartQuery.Item>){
        var storeType = ""
        var storeLat : String? = null
        var storeLat2 = ""
        var isLocationFetched = false
        var storeLng : String? = null
        var storeLng2 = ""
        var riderType = ""
        var storeBrand = ""
        val locationDataStr = PreferenceUtill.getLocationData(requireContext())
        val gson = Gson()
        try {
            val isDeliverySelfCollectSelected = PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())
            if (isDeliverySelfCollectSelected == "0") {
                // Self-collect ("0") reads the stored delivery location; an absent or blank value
                // still counts as fetched, so the call goes out with empty coordinates and the
                // default brand.
                if (!locationDataStr.isNullOrBlank()) {
                    val jsonObj = gson.fromJson(locationDataStr, GetStoreByLatLongQuery.Data::class.java)
                    // The !! throws when the first location or its latitude is missing; the outer
                    // catch then blanks both coordinates and isLocationFetched stays false, so
                    // storeType stays empty.
                    storeLat = jsonObj.deliveryLocation?.locations?.get(0)?.lat!!
                    storeLat2 = storeLat?.toString() ?: ""
                    try {
                        storeLng = jsonObj.deliveryLocation?.locations?.get(0)?.long!!
                        storeLng2 = storeLng?.toString() ?: ""
                        // A failure here leaves the coordinates already read but keeps
                        // isLocationFetched false, so storeType is never derived from riderType.
                        try {
                            riderType = jsonObj.deliveryLocation?.locations?.get(0)?.riderType ?: ""
                            storeBrand = jsonObj.deliveryLocation?.locations?.get(0)?.polygon ?: ""
                            isLocationFetched = true
                        } catch (e4: Exception) {
                            storeBrand = ""
                            e4.printStackTrace()
                        }
                    } catch (e3: Exception) {
                        storeBrand = ""
                        storeLng2 = ""
                        e3.printStackTrace()
                    }
                } else {
                    riderType = ""
                    storeBrand = ""
                    isLocationFetched = true
                    storeLat2 = ""
                    storeLng2 = ""
                }
            } else {
                // Any selection other than "0" uses the saved address; an absent value yields a
                // null AllAddress, which is treated like a missing location.
                val selectedAddressStr = PreferenceUtill.getSelectedStoreData(requireContext())
                val allAddress: GetSavedAddressQuery.AllAddress? =
                    gson.fromJson(selectedAddressStr, GetSavedAddressQuery.AllAddress::class.java)
                if (allAddress != null) {
                    // toString() on a null lat gives the text "null", not an empty string, so that
                    // text is what gets sent.
                    storeLat2 = allAddress.lat.toString()
                    try {
                        storeLng2 = allAddress.long.toString()
                        try {
                            riderType = allAddress.riderType.toString()
                            // A saved address never carries a brand, so this path always falls
                            // back to "kfc" below.
                            storeBrand = ""
                            isLocationFetched = true
                        } catch (e2: Exception) {
                            storeBrand = ""
                            e2.printStackTrace()
                        }
                    } catch (e: Exception) {
                        storeBrand = ""
                        storeLng2 = ""
                        e.printStackTrace()
                    }
                } else {
                    riderType = ""
                    storeBrand = ""
                    isLocationFetched = true
                    storeLat2 = ""
                    storeLng2 = ""
                }
            }
        } catch (e5: Exception) {
            storeLng2 = ""
            storeLat2 = ""
            e5.printStackTrace()
        }
        
        // storeType is derived only when a location was resolved; otherwise it is sent as an empty
        // string.
        if (isLocationFetched) {
            try {
                storeType = getStoreType(riderType)
            } catch (e11: Exception) {
                e11.printStackTrace()
            }
        }
        // Covers every path that left the brand unset, including a blank polygon from the stored
        // location.
        if (storeBrand.isEmpty()) {
            storeBrand = "kfc"
        }
        
        // Observed with the fragment as owner; the loading dialog is shown and cancelled around
        // the request.
        getSavedViewModel().getStoreInfoETATimeSlots(
            storeType, postalCode = "", storeLat2, storeLng2, storeID, storeBrand
        ).observe(this, ResourceObserver(this::class.java.simpleName,
            hideProgress = { progressDialog.dialog.cancel() },
            showProgress = { progressDialog.show(requireActivity(), "Loading...") },
            onSuccess = {
                onETACallSuccess(it, itemData, cartItems)
            },
            onError = {
                Toast.makeText(
                    requireContext(), "Something went wrong! Please try again.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        ))
    }
    private fun onETACallSuccess(data: StoreInfoETAResponse, itemData: GetCategoryItemsQuery.Item, cartItems: ArrayList<GetCartQuery.Item> ){
        // Offline, the slot data is dropped, yet home preference values are still released below.
        if (Constants.isOnline(requireActivity())) {
            val isDeliveryCheck =
                PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2"
            // Only selection "2" with no ETA slots shows the store-status popup; every other case
            // goes on to build the date list.
            if (isDeliveryCheck && data.data.eta.etaSlots.isEmpty()) {
                openPopWithStoreStatusMsg(false)
            } else {
                callDateTimeV2(data.data, itemData, cartItems)
            }
        }
        releaseHomePrefValue(requireContext())
    }
    private fun callDateTimeV2(
        responseData: Data,
        itemData: GetCategoryItemsQuery.Item,
        cartItems: ArrayList<GetCartQuery.Item>
    ) {
        // The first slot is labelled "Today"; dateLiveOriginal keeps the raw date strings at the
        // same indexes as the labels in dateLive.
        responseData.eta.etaSlots.forEachIndexed { index, etaResponse ->
            dateLiveOriginal.add(etaResponse.date.toString())
            // Both lists are appended to, never cleared, so a second successful call adds its
            // dates after the first call's entries.
            if (index == 0){
                dateLive.add("Today ${getTodayDateInMalasiya(etaResponse.date.toString())}")
            }else{
                dateLive.add(getDateInMalasiya(etaResponse.date.toString()))
            }
        }
        // Published to the home view model before the delivery-time step, so observers see the
        // same list the spinner uses.
        getViewModelHome().dateLive.value = dateLive
        getViewModelHome().timeSlotsV2.value = responseData.eta.etaSlots
        if (Constants.isOnline(requireContext())){
            getStoreDeliveryTimeV2(responseData, dateLive,responseData.eta.etaSlots, itemData, cartItems)
        }
    }
    
    private fun updateTimeLiveV2(
        responseData: Data,
        dateLive: ArrayList<String>,
        timeSlots: List<EtaSlot>,
        itemData: GetCategoryItemsQuery.Item,
        cartItems: ArrayList<GetCartQuery.Item>
    ) {
        // Getting CMG store Status data: cmgStoreStatus
        var cmgStoreStatus = ""
        val cmgStoreData = PreferenceUtill.getCMGStoreStatus(requireContext())
        // The stored status is JSON-encoded, so it is decoded as a String; if nothing is stored it
        // stays empty.
        if (!cmgStoreData.isNullOrEmpty()) {
            cmgStoreStatus = Gson().fromJson(
                PreferenceUtill.getCMGStoreStatus(requireContext()),
                String::class.java
            )
        }
        val isEtaTimeSlotsAvailable =
            isEtaSlotAvailable(responseData, timeSlots, cmgStoreStatus)
        // The automatic setup runs only when slots are available; in every other case the bottom
        // sheet is shown instead.
        if (isInitialTimeSetup && isEtaTimeSlotsAvailable) {
            // Initial setup runs only once; the flag is cleared before it starts
            isInitialTimeSetup = false
            initialTimeSetUpMethodCall(responseData, dateLive, timeSlots)
        } else {
            // Cleared here too, so after the first pass later calls always open the sheet.
            isInitialTimeSetup = false
            val arrayAdapter = ArrayAdapter(
                requireContext(),
                R.layout.spinner_items,
                dateLive
            )
            arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            val dialog = RoundedBottomSheetDialog(requireContext())
            val dateTimeDialogBottomSheetBinding =
                DateTimeDialogBottomSheetBinding.inflate(layoutInflater, null, false)
            // The adapter is backed by dateLive itself, so spinner position n matches timeSlots[n]
            // only while both lists are built from the same slots in the same order.
            dateTimeDialogBottomSheetBinding.date.adapter = arrayAdapter
            dateTimeDialogBottomSheetBinding.date.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    // A Spinner reports its initial selection as well, so the time list is filled
                    // for position 0 without any user action.
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        onItemSelectedMethodCallV2(
                            responseData,
                            dateTimeDialogBottomSheetBinding,
                            timeSlots,
                            cmgStoreStatus,
                            position
                        )
                    }
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        return
                    }
                }
            // Dismiss does not trigger the cancel listener; only back or an outside tap runs
            // timeSheetCancelMethodCall.
            dateTimeDialogBottomSheetBinding.continueButton.setOnClickListener {
                timeSheetContinue(responseData, dateTimeDialogBottomSheetBinding)
                dialog.dismiss()
            }
            dialog.setOnCancelListener {
                timeSheetCancelMethodCall()
            }
            dialog.setContentView(dateTimeDialogBottomSheetBinding.root)
            dialog.show()
        }
    }
    
}
