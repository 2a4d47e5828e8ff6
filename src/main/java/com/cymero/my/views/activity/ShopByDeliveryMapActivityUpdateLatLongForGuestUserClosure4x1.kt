package com.cymero.my.views.activity

import com.cymero.my.utills.Constants
import com.cymero.my.utills.openInfoWindow
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the out-of-Malaysia dialog, or an info window when no store data was found for the location.
 *
 * @param activity The activity (ShopByDeliveryMapActivity).
 * @param info The info (String?).
 * @param latitude The latitude (Double).
 * @param longitude The longitude (Double).
 */
class ShopByDeliveryMapActivityUpdateLatLongForGuestUserClosure4x1(
    private val activity: ShopByDeliveryMapActivity,
    private val info: String?,
    private val latitude: Double,
    private val longitude: Double
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The country is looked up from the activity's current coordinates, not from the latitude
        // and longitude passed in.
        val eventCurrentLocation = Constants.getAddressObjectFromLatLong(activity, activity.mCurrentLatitude, activity.mCurrentLongitude)
        val retrivedCountryName = eventCurrentLocation?.countryName
        // A null country name also fails this check, so a failed lookup opens the out-of-Malaysia
        // dialog.
        if(!retrivedCountryName.equals("Malaysia",true)){
            activity.openOutOfMalaysiaDialog()
        }else{
            // The info window opens only for a case-insensitive "No data found" message; other
            // info values show nothing.
            if (info != null && info!!.contains("No data found", true)) {
                try {
                    activity.openInfoWindow(latitude,longitude,eventCurrentLocation?.getAddressLine(1) ?: ""){
                    }


                } catch (ec: Exception) {
                    ec.printStackTrace()
                }

            }
        }
    }
}
