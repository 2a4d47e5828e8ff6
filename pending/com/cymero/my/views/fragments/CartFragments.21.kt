package com.cymero.my.views.fragments

import android.app.Dialog
import android.view.LayoutInflater
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.R
import com.cymero.my.databinding.MinOrderValueIncreaseTimeBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.getStoreType
import dagger.hilt.android.AndroidEntryPoint

// This file holds one part of the CartFragments class: the code that loads the store ETA time slots
// and observes the result, and the code that shows the dine-in popup. It uses these members declared elsewhere in the class:
//   private fun getSavedViewModel(): DeliveryAddressViewModel
//   fun cartInvalidPopup()
//   private fun onETACallSuccessV2(response: StoreInfoETAResponse, isProcess: Boolean)
//   fun openPopWithStoreStatusMsg(isDelivery: Boolean)
@AndroidEntryPoint
class CartFragments : Hilt_CartFragments(), EditItemsInterface, LocationDialogInterfaces,
    OnClickOnPWPInterfaces, OnClickOnRecommandedInterfaces, OnProgressStateChanged {

    private lateinit var dialog: Dialog
    lateinit var progressDialog: CustomProgressDialog

    /**
     * Loads the ETA time slots for the current store and routes the result; isProcess is passed
     * through unchanged to onETACallSuccessV2.
     */
    private fun getStoreInfoETATimeSlotsCall(isProcess: Boolean) {
        var storeType = ""
        var lat = ""
        var lng = ""
        var cmgStoreId = ""
        var polygon = ""
        val locationData =
            PreferenceUtill.getLocationData(requireContext())
        // Mode "0" reads the store from the saved location data, and any other mode reads it from
        // the selected store address.
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                requireContext()
            ).equals("0")
        ) {
            if (!locationData.isNullOrBlank()) {
                val data = Gson().fromJson(
                    locationData,
                    GetStoreByLatLongQuery.Data::class.java
                )

                // Only the first location is used; if the list exists but is empty, get(0) throws
                // instead of falling back to "".
                cmgStoreId = data.deliveryLocation?.locations?.get(0)?.storeCmgId ?: ""
                lat = data.deliveryLocation?.locations?.get(0)?.lat ?: ""
                lng = data.deliveryLocation?.locations?.get(0)?.long ?: ""
                storeType = data.deliveryLocation?.locations?.get(0)?.riderType ?: ""
                polygon = data.deliveryLocation?.locations?.get(0)?.polygon ?: ""

            }
        } else {
            // Only this branch leaves polygon empty, so it always ends up as the "kfc" default
            // below.
            val address = Gson().fromJson(
                PreferenceUtill.getSelectedStoreData(
                    requireContext()
                ), GetSavedAddressQuery.AllAddress::class.java
            )

            if (address != null) {
                // toString() on a null field gives the text "null", not an empty string, so these
                // values can carry "null".
                storeType = address.riderType.toString()
                lat = address.lat.toString()
                lng = address.long.toString()
                cmgStoreId = address.storeCmgId.toString()
            }
        }
        val storeId = getStoreType(storeType)

        // An empty polygon is replaced with "kfc", so the request never sends an empty polygon.
        if (polygon.isEmpty()) {
            polygon = "kfc"
        } else {
            polygon = polygon
        }
        getSavedViewModel().getStoreInfoETATimeSlots(
            storeId,
            isDelivery = "",
            lat,
            lng,
            cmgStoreId = cmgStoreId,
            polygon = polygon
        ).observe(this, ResourceObserver(this.javaClass.simpleName, {
            progressDialog.dialog.cancel()
        }, {
            // The loading state can fire more than once, and this check keeps a second progress
            // dialog from being stacked.
            if (!progressDialog.dialog.isShowing) {
                progressDialog.show(
                    requireActivity(),
                    "Loading..."
                )
            }

        }, {
            progressDialog.dialog.cancel()

            // In mode "2" an empty slot list shows the store status popup instead of the ETA flow;
            // other modes pass even an empty list through.
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2") {
                if (it.data.eta.etaSlots.isNotEmpty()) {
                    onETACallSuccessV2(it, isProcess)
                } else {
                    openPopWithStoreStatusMsg(false)
                }
            } else {
                onETACallSuccessV2(it, isProcess)
            }
        }, {
            progressDialog.dialog.cancel()

            // Invalid-cart errors open the cart popup, and the generic toast is still shown after
            // it.
            if (it == "The cart isn't active." || it.toString()
                    .contains("invalid cart", ignoreCase = true)
            ) {
                cartInvalidPopup()
            }
            Toast.makeText(
                requireContext(),
                "Something went wrong! Please try again.",
                Toast.LENGTH_SHORT
            ).show()
        }))
    }

    private fun openDineInPopUp() {
        // The popup can only be closed with its OK button.
        dialog.setCancelable(false)
        val minOrderValueIncreaseTimeBinding: MinOrderValueIncreaseTimeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.min_order_value_increase_time,
            null,
            false
        )

        minOrderValueIncreaseTimeBinding.run {
            textViewDescription.text = getString(R.string.dine_in_desc)
            dialog.setContentView(root)
            btnOk.setOnClickListener {
                dialog.dismiss()
            }
        }

        dialog.show()
    }

}
