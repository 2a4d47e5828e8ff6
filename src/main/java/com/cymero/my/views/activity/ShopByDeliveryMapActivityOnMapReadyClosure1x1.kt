/*
 * Reads the map's camera target and looks up its address fields through Constants.getZipCode. It
 * then writes them to the activity's view model and views. The lookup runs as an async child of
 * the given scope and is awaited before anything is written. Country code and name are stored at
 * once. The zip code, address text, marker and info window are updated in a block posted to the
 * main looper. If the lookup throws, the call returns with nothing changed.
 */
package com.cymero.my.views.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import com.cymero.my.utills.Constants
import com.cymero.my.utills.isFineLocationPermissionGranted
import com.cymero.my.utills.isLocationEnabled
import com.cymero.my.utills.toVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Looks up the address at the map's camera target and shows it, together with
 * the zip code and country, on the activity's views.
 */
internal class ShopByDeliveryMapActivityOnMapReadyClosure1x1(
    private val activity: ShopByDeliveryMapActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a map there is no camera target to look up, so the call does nothing.
        if(activity.mGoogleMap==null){
            return
        }else{
            var addressList = HashMap<String, String>()
            try {
                val loadAddressFromLatLong = scope.async {
                    addressList = Constants.getZipCode(
                        activity,
                        activity.mGoogleMap!!.cameraPosition.target.latitude,
                        activity.mGoogleMap!!.cameraPosition.target.longitude
                    )
                }
                // Awaiting rethrows any lookup failure here, so the catch below ends the call
                // before any values are written.
                loadAddressFromLatLong.await()
            } catch (e: Exception) {
                return
            }
            try {
                // A missing key becomes "", so the empty checks below also cover an absent zip
                // code.
                val zipcode = addressList.get("zipcode") ?: ""
                val streetAddress = addressList.get("address")
                val countryCode = addressList.get("countryCode")
                // toString() on a missing value gives the text "null", so countryName is never
                // null.
                val countryName = addressList.get("country").toString()
                activity.locationViewModel.countryCode.value = countryCode
                activity.locationViewModel.countryName.value = countryName
                Handler(Looper.getMainLooper()).post {
                    // An empty zip code from the lookup falls back to the activity's placeZipCode.
                    activity.locationViewModel.zipCode.value = if (zipcode.isNullOrEmpty()) activity.placeZipCode else zipcode
                    streetAddress?.let {
                                if (it.contains("6X6G+58", true) and !isFineLocationPermissionGranted(activity)) {
                                    activity.binding.addressEditText.setText("")
                                }else if(it=="Gua, Pahang, Malaysia" && activity.isFirstTime && !isLocationEnabled(activity)){
                                    activity.binding.addressEditText.setText("")
                                    activity.isFirstTime=false
                                }else if(it=="Gua, Pahang, Malaysia" && isLocationEnabled(activity)){
                                    activity.binding.addressEditText.setText("")
                                }else {
                                    // Only this branch shows the marker together with the address
                                    // text; the others leave the field empty.
                                    activity.binding.marker.visibility = View.VISIBLE
                                    activity.binding.addressEditText.setText(it, false)
                                }
                            }
                    // With no zip code the info window and marker are shown. Otherwise only the
                    // info window is hidden, and the marker is left as it was.
                    if (zipcode.isNullOrEmpty()) {
                        activity.binding.infoWindow.visibility = View.VISIBLE
                        activity.binding.marker.toVisible()
                    } else {
                        activity.binding.infoWindow.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
