/*
 * Suspending block that returns the HashMap from Constants.getZipCode for the latitude and
 * longitude captured at construction.
 */
package com.cymero.my.views.fragments

import com.cymero.my.utills.Constants

import kotlinx.coroutines.CoroutineScope

internal class EditDeliveryAddrFragmentGetAddressClosure1x1(
    private val fragment: EditDeliveryAddrFragment,
    private val latitude: Double,
    private val longitude: Double
) : suspend (CoroutineScope) -> HashMap<String, String> {
    override suspend fun invoke(scope: CoroutineScope): HashMap<String, String> {
        // requireContext throws IllegalStateException if the fragment is not attached when this
        // block runs.
        return Constants.getZipCode(fragment.requireContext(), latitude, longitude)
    }
}
