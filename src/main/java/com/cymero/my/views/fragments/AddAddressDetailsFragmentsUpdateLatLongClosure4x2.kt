/*
 * Suspend callback that commits a chosen store location. It saves the selected store data as JSON
 * with its delivery flag, waits 600 ms, then stores the coordinates and the floor/unit, name and
 * driver-note fields from the fragment's binding. It then clears the localized-to-current-location
 * flag, runs the caller's success callback, notifies the fragment and dismisses it. The fragment
 * must still be attached, because each requireContext call throws otherwise.
 */
package com.cymero.my.views.fragments

import com.google.gson.Gson
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.utills.PreferenceUtill
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AddAddressDetailsFragmentsUpdateLatLongClosure4x2(
    private val selectedData: GetStoreByLatLongQuery.Data,
    private val fragments: AddAddressDetailsFragments,
    private val latitude: Double,
    private val longitude: Double,
    private val onSuccessFulAddressSet: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        Gson().apply {
            val json = toJson(selectedData).toString()
            PreferenceUtill.setLocationData(fragments.requireContext(), json)
            // Stores the first location's is_delivery as text; a null becomes "null", and an empty
            // list throws.
            PreferenceUtill.setisDMSDelivery(
                fragments.requireContext(),
                selectedData.deliveryLocation?.locations?.get(0)?.is_delivery.toString()
            )
            // Suspends the coroutine without blocking the thread before the remaining preference
            // writes.
            delay(600L)
        }
        PreferenceUtill.setCurrentLat(fragments.requireContext(), latitude.toString())
        PreferenceUtill.setCurrentLong(fragments.requireContext(), longitude.toString())
        PreferenceUtill.setSelectedDeliveryAddressInfo(
            fragments.requireContext(),
            fragments.binding.addrFloorUnit.text.toString()
                .let { if (it.isEmpty()) "" else it },
            fragments.binding.addrName.text.toString()
                .let { if (it.isEmpty()) "" else it },
            fragments.binding.addrNoteToDriver.text.toString()
                .let { if (it.isEmpty()) "" else it }
        )
        // Runs only while a context exists; unlike requireContext, it skips this step silently
        // when the fragment is detached.
        fragments.context?.let { with(PreferenceUtill) { it.setLocalizedToCurrentLocation(false) } }
        // The caller's callback runs first, then the fragment's own success hook, and dismiss
        // comes last.
        onSuccessFulAddressSet.invoke()
        fragments.addUpdateSuccessCallback()
        fragments.dismiss()
    }
}
