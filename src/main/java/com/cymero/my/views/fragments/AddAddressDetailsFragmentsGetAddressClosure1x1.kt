/*
 * Suspend function that returns the string map Constants.getZipCode produces for the latitude and
 * longitude fixed at construction, using the held fragment's context.
 */
package com.cymero.my.views.fragments

import com.cymero.my.utills.Constants

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope

internal class AddAddressDetailsFragmentsGetAddressClosure1x1(
    private val fragment: AddAddressDetailsFragments,
    private val latitude: Double,
    private val longitude: Double
) : suspend (CoroutineScope) -> HashMap<String, String> {
    /**
     * requireContext throws IllegalStateException if the fragment is not attached when this runs.
     */
    override suspend fun invoke(scope: CoroutineScope): HashMap<String, String> =
        Constants.getZipCode(fragment.requireContext(), latitude, longitude)
}
