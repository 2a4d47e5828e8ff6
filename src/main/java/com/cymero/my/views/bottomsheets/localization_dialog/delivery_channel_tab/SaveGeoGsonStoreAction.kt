/*
 * Stores a newly fetched store result as the saved location, in order: compares its breakfast flag
 * with the previously saved store's, overwrites the saved JSON, saves the delivery flag, then runs
 * the callback. Only the first location of each result is read.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab

import com.google.gson.Gson
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.checkBreakfastStoreSwitch
import timber.log.Timber

class SaveGeoGsonStoreAction(
    private val fragment: DeliveryChannelTabFragment,
    private val storeData: GetStoreByLatLongQuery.Data,
    private val callback: ()->Unit
) {
     suspend fun save(){
         val gson = Gson()
        val json = PreferenceUtill.getLocationData(fragment.requireContext())
        // Gson returns null for a null or empty string, so with no saved location the breakfast
        // switch check is skipped.
        val obj = gson.fromJson(json, GetStoreByLatLongQuery.Data::class.java)

        //We are checking to see if user switched to breakfast to lunch channel or vice versa
        if (obj != null && fragment.context != null)
            // Both flags are compared as strings, so a missing flag becomes "null".
            fragment.context!!.checkBreakfastStoreSwitch(storeData.deliveryLocation?.locations?.get(
                    0
                )?.is_breakfast.toString(), obj.deliveryLocation?.locations?.get(
                    0
                )?.is_breakfast.toString())


        val gson2 = Gson()
        val data = storeData
        val json2 = gson2.toJson(data)
        val savedValue = json2.toString()
        PreferenceUtill.setLocationData(
            fragment.requireContext(), savedValue
        )
        PreferenceUtill.setisDMSDelivery(
            fragment.requireContext(), storeData.deliveryLocation?.locations?.get(
                0
            )?.is_delivery.toString()
        )

        Timber.v("Store==> %s", savedValue)
        Timber.v("Store==> %s",storeData.deliveryLocation?.locations?.get(0)?.storeCmgId.toString() )
        callback()
    }
}
