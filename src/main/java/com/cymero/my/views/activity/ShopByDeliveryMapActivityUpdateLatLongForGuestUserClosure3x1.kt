/*
 * A suspending function object records a guest's chosen delivery location and then closes the map
 * activity. When invoked in a coroutine scope, it compares the breakfast flags of the stored
 * location data and the new query data. It then geocodes the coordinates into address parts and
 * writes the address, location JSON, delivery flag and coordinates to preferences, clearing the
 * saved-address fields. Last, it sets RESULT_OK on the activity and finishes it.
 */
package com.cymero.my.views.activity

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.checkBreakfastStoreSwitch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import java.util.stream.Collectors
import java.util.stream.Stream

/**
 * Stores the guest user's newly selected delivery location, then closes the activity with RESULT_OK.
 *
 * @param activity The activity (ShopByDeliveryMapActivity).
 * @param latLongData The latLongData (GetStoreByLatLongQuery.Data).
 * @param latitude The latitude (Double).
 * @param longitude The longitude (Double).
 */
class ShopByDeliveryMapActivityUpdateLatLongForGuestUserClosure3x1(
    private val activity: ShopByDeliveryMapActivity,
    private val latLongData: GetStoreByLatLongQuery.Data,
    private val latitude: Double,
    private val longitude: Double
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val oldLocationData = PreferenceUtill.getLocationData(activity)
        val oldData = Gson().fromJson(oldLocationData, GetStoreByLatLongQuery.Data::class.java)
        if (oldData != null && latLongData != null) {
            // Passes the first location's is_breakfast of the new data and of the stored data as
            // strings, so a missing flag arrives as the text "null".
            activity.checkBreakfastStoreSwitch("${latLongData.deliveryLocation?.locations?.get(0)?.is_breakfast}","${oldData.deliveryLocation?.locations?.get(0)?.is_breakfast}")
        }
        PreferenceUtill.setDeliverySelfCollectSelectedData(activity, "0")
        // The geocoding lookup runs as a child of the given scope and is awaited at once, so the
        // steps below always see its result.
        var resultData_new = scope.async {  Constants.getZipCode(activity, latitude, longitude)}
        var finalList = resultData_new.await()
        // Building name, thoroughfare and subLocality are joined with ", ", skipping null or empty
        // parts; for example, "A", null and "B" give "A, B".
        val new_address = Stream.of(activity.placeBuildingName, finalList?.get("thoroughfare"), finalList?.get("subLocality")).filter {
            !it.isNullOrEmpty()  // Filter out null or empty values
        }.collect(Collectors.joining(", "))
        if(PreferenceUtill.getToken(activity).equals("")){
            // The address is stored as comma-separated fields after two empty ones, so commas
            // inside the street part become "@". The zip code falls back to activity.placeZipCode
            // when the geocoded one is null or empty.
            PreferenceUtill.setDefaultGuestAddress(activity, ",,${new_address.replace(",","@")},${finalList?.get("city").orEmpty()},${finalList?.get("state").orEmpty()},${if(finalList?.get("zipcode").isNullOrEmpty()) activity.placeZipCode else finalList?.get("zipcode")},${finalList?.get("country").orEmpty()}")

        }else{
            PreferenceUtill.setDefaultGuestAddress(activity, ",,${new_address.replace(",","@")},${finalList?.get("city").orEmpty()},${finalList?.get("state").orEmpty()},${if(finalList?.get("zipcode").isNullOrEmpty()) activity.placeZipCode else finalList?.get("zipcode")},${finalList?.get("country").orEmpty()}")

        }
        PreferenceUtill.setLocationData(activity, Gson().toJson(latLongData).toString())
        PreferenceUtill.setisDMSDelivery(activity, "${latLongData.deliveryLocation?.locations?.get(0)?.is_delivery}")
        delay(600L)
        PreferenceUtill.setCurrentLat(activity, "${latitude}")
        PreferenceUtill.setCurrentLong(activity, "${longitude}")
        PreferenceUtill.setSavedDeliveryId(activity, "")
        PreferenceUtill.setSelectedDeliveryAddressInfo(activity, "", "", "")
        with(PreferenceUtill) { activity.setLocalizedToCurrentLocation(false) }
        val returnIntent = Intent()
        // The returned intent carries no extras; the new location exists only in the preferences
        // written above.
        activity.setResult(Activity.RESULT_OK, returnIntent)
        activity.finish()

    }
}
