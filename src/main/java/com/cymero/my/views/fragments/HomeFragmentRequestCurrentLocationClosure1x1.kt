/*
 * Stores in the fragment the address found for its current coordinates, using an empty string when
 * the lookup returns null, then starts store localization.
 */
package com.cymero.my.views.fragments

import com.cymero.my.utills.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Resuelve la dirección de la ubicación actual con [Constants.getAddress] y autolocaliza la tienda.
 */
internal class HomeFragmentRequestCurrentLocationClosure1x1(
    private val fragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val address = scope.async {
            Constants.getAddress(
                fragment.requireContext(),
                fragment.mCurrentLatitude,
                fragment.mCurrentLongitude,
            ).orEmpty()
        }
        // await suspends until the lookup finishes, so the localization call runs only after
        // mUpdatedAddress holds the result.
        fragment.mUpdatedAddress = address.await()
        fragment.autoLocalizeToTheNearestStoreOrDeliverySavedAddress()
    }
}
