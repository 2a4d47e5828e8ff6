/*
 * Looks up the zip code for a coordinate pair and places it in a shared AtomicReference for the
 * caller.
 */
package com.cymero.my.views.fragments

import com.cymero.my.utills.Constants
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

internal class HomeFragmentSaveGeoGsonOneClosure3x1x1(
    private val address: AtomicReference<HashMap<String, String>?>,
    private val fragment: HomeFragment,
    private val latitude: Double,
    private val longitude: Double?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null longitude returns before the lookup and leaves the reference unchanged.
        address.set(Constants.getZipCode(fragment.requireContext(), latitude, longitude ?: return))
    }
}
