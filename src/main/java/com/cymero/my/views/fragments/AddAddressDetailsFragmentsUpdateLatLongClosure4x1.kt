/*
 * Suspend callback that compares the breakfast flag of the newly selected store with the flag of
 * the store saved in preferences. It passes both flags as strings to checkBreakfastStoreSwitch on
 * the fragment. It does nothing when either the saved data or the selected data is null.
 */
package com.cymero.my.views.fragments

import com.google.gson.Gson
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.utills.PreferenceUtill
import kotlinx.coroutines.CoroutineScope

class AddAddressDetailsFragmentsUpdateLatLongClosure4x1(
    private val fragments: AddAddressDetailsFragments,
    private val selectedData: GetStoreByLatLongQuery.Data?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val gson = Gson()
        val json = PreferenceUtill.getLocationData(fragments.requireContext())
        // Gson returns null for a null or empty JSON string, so a missing saved location skips the
        // comparison.
        val storedLocationData = gson.fromJson(json, GetStoreByLatLongQuery.Data::class.java)

        if (storedLocationData != null) {
            if (selectedData != null) {

                // Only the first location is compared. A null anywhere in the chain becomes the
                // text "null", and get(0) throws on an empty list.
                val switch1 = selectedData.deliveryLocation?.locations?.get(0)?.is_breakfast.toString()
                val switch2 = storedLocationData.deliveryLocation?.locations?.get(0)?.is_breakfast.toString()

                fragments.checkBreakfastStoreSwitch(switch1, switch2)
            }
        }
    }
}
