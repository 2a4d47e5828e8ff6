/*
 * Runs after a store lookup by coordinates. It compares the breakfast flag of the new store with
 * the cached one, then caches the new store as JSON along with its delivery flag. For a
 * current-location lookup it also saves the fragment's coordinates and builds a comma-separated
 * guest address from a reverse-geocoded field map. It finishes by refreshing the fragment's
 * location data, date-time dialog, address UI and localization message.
 */
package com.cymero.my.views.fragments

import com.google.gson.Gson
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.utills.PreferenceUtill
import java.util.concurrent.atomic.AtomicReference
import java.util.stream.Collectors
import java.util.stream.Stream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

internal class HomeFragmentSaveGeoGsonClosure3x1(
    private val fragment: HomeFragment,
    private val storeData: GetStoreByLatLongQuery.Data,
    private val isForCurrentLoc: Boolean,
    private val latitude: Double,
    private val longitude: Double?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This is read before the write below, so the comparison is between the old store and the
        // new one. Reading it after the write would compare the new store with itself.
        val prefStoreData = PreferenceUtill.getLocationData(fragment.requireContext())
        // Gson returns null when nothing is stored, and a null result skips the breakfast
        // comparison.
        val prefStoreObject = Gson().fromJson(prefStoreData, GetStoreByLatLongQuery.Data::class.java)
        if (prefStoreObject != null) {
            // A null anywhere in the chain turns into the text "null", so both sides still compare
            // as plain strings.
            val newBreakFastStatus = storeData.deliveryLocation?.locations?.get(0)?.is_breakfast.toString()
            val preBreakFastStatus = prefStoreObject.deliveryLocation?.locations?.get(0)?.is_breakfast.toString()
            prefStoreObject.let { fragment.checkBreakfastStoreSwitch(newBreakFastStatus, preBreakFastStatus) }
        }
        val jsonStr = Gson().toJson(storeData).toString()
        PreferenceUtill.setLocationData(fragment.requireContext(), jsonStr)
        // As with the breakfast flag, a missing delivery flag is stored as the text "null".
        val enableDMS = storeData.deliveryLocation?.locations?.get(0)?.is_delivery.toString()
        PreferenceUtill.setisDMSDelivery(fragment.requireContext(), enableDMS)
        Timber.v("Store==> %s", jsonStr)
        val jsonStr2 = storeData.deliveryLocation?.locations?.get(0)?.storeCmgId
        Timber.v("Store==> %s", jsonStr2.toString())
        if(isForCurrentLoc){
            val context = fragment.context
            if (context != null) {
                PreferenceUtill.setCurrentLat(context, fragment.mCurrentLatitude.toString())
                PreferenceUtill.setCurrentLong(context, fragment.mCurrentLongitude.toString())
                // Picking the current location clears any saved delivery id and address type.
                PreferenceUtill.setSavedDeliveryId(context,"")
                PreferenceUtill.setAddressType(context,"")
                with(PreferenceUtill) { context.setLocalizedToCurrentLocation(true) }
            }
            // This starts as an empty map, and the awaited async block fills it. Awaiting first
            // makes sure the map is read only after that block has finished.
            val mCoderesult = AtomicReference<HashMap<String, String>?>(HashMap())
            try {
                scope.async(block = HomeFragmentSaveGeoGsonOneClosure3x1x1(mCoderesult, fragment, latitude, longitude)).await()
                try {
                    // Example: thoroughfare "Main St", subLocality "Downtown", city "Springfield",
                    // state "IL", zipcode "62701", country "US" give ",,Main St@
                    // Downtown,Springfield,IL,62701,US". A null map makes the !! throw into the
                    // catch, which leaves mUpdatedAddress unchanged.
                    val addressFields = Stream.of(
                        mCoderesult.get()!!["thoroughfare"],
                        mCoderesult.get()!!["subLocality"]
                    ).filter(HomeFragmentSaveGeoGsonAddressFieldClosure3x1x1).collect(Collectors.joining(", "))
                    // Commas inside the parts are replaced so they don't clash with the separators
                    val updatedAddress = "".ifEmpty { "" } + ",," + addressFields!!.replace(",", "@") + "," + mCoderesult.get()!!["city"].orEmpty().replace(",", " ") + "," + mCoderesult.get()!!["state"].orEmpty().replace(",", " ") + "," + mCoderesult.get()!!["zipcode"].orEmpty() + "," + mCoderesult.get()!!["country"].orEmpty()
                    fragment.mUpdatedAddress = updatedAddress
                    PreferenceUtill.setDefaultGuestAddress(fragment.requireContext(), updatedAddress)
                } catch (e: Exception) {
                    //All location may not have thoroughfare address
                }
            } catch (e: Exception) {
                //Address may not be resolved
            }
        }
        // These calls run whether or not the address step succeeded, because both catches swallow
        // their errors.
        fragment.updateLocationData("0")
        fragment.openDateTimeDialog()
        fragment.updateUiAddress()
        fragment.showLocalizationBlurpMessage()
    }
}
