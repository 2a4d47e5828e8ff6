/*
 * Turns the fragment's current latitude and longitude into an address and publishes it to the
 * fragment's localization view model. The suspend invoke geocodes in a child coroutine of the
 * given scope, joins the result map into a comma-separated string, and wraps it with the
 * coordinates in an AddressLocationState.
 */
package com.cymero.my.views.bottomsheets.localization_dialog

import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.viewmodals.AddressLocationState
import com.cymero.my.viewmodals.LocationModel
import java.util.stream.Collectors
import java.util.stream.Stream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

class NewLocalizationSlideUpDialogFragmentRequestCurrentLocationClosure2x1(
    private val fragment: NewLocalizationSlideUpDialogFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Timber.i("Location Updates ${fragment.mCurrentLatitude}, ${fragment.mCurrentLongitude}")
        // Returns early when the fragment is detached, because the requireContext calls below
        // would throw.
        if (!fragment.isAdded) {
            return
        }
        try {
            var addressComponent = HashMap<String, String>()
            // The lookup writes its map back into addressComponent inside the async block, and
            // await suspends until that is done.
            scope.async {
                addressComponent = Constants.getZipCode(
                    fragment.requireContext(),
                    fragment.mCurrentLatitude,
                    fragment.mCurrentLongitude
                )
            }.await()
            // Keeps only non-empty parts, so thoroughfare "Main Rd" with no subLocality gives
            // "Main Rd", and both missing give an empty line.
            val addressField: (String?) -> Boolean = { !it.isNullOrEmpty() }
            val addressLine =
                Stream.of(
                    addressComponent["thoroughfare"],
                    addressComponent["subLocality"]
                )
                    .filter(addressField)
                    .collect(Collectors.joining(" "))
            val addressPrefix = "".ifEmpty {
                ""
            }
            // Commas in the joined line become "@" so they cannot act as extra separators in
            // fullAddress.
            val addressLineFormatted = addressLine!!.replace(",", "@")
            val city = addressComponent["city"].orEmpty()
            val state = addressComponent["state"].orEmpty()
            val zipCode = addressComponent["zipcode"].orEmpty()
            val country = addressComponent["country"].orEmpty()
            // Key missing from the map appears as an empty part, e.g. ",,Main
            // Rd,Town,,12345,Country".
            val fullAddress = "$addressPrefix,,$addressLineFormatted,$city,$state,$zipCode,$country"

            val addressLocationState =
                AddressLocationState(
                    fullAddress,
                    LocationModel(
                        fragment.mCurrentLongitude,
                        fragment.mCurrentLatitude
                    ),
                    true
                )
            fragment.localizationViewmodel.updateAddressLocationState(addressLocationState)

            // Coordinates are saved only when both stored latitude and longitude are empty, so
            // earlier values are kept.
            if (PreferenceUtill.getCurrentLat(fragment.requireContext()) == "") {
                if (PreferenceUtill.getCurrentLong(fragment.requireContext()) == "") {
                    PreferenceUtill.setCurrentLat(fragment.requireContext(), "${fragment.mCurrentLatitude}")
                    PreferenceUtill.setCurrentLong(fragment.requireContext(), "${fragment.mCurrentLongitude}")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.i("Error : ${e.message}")
        }
    }
}
