/*
 * Listens for address-location updates from the fragment's view model and switches the
 * near-by-stores tab between its empty states. When location is off it shows the
 * location-not-detected view; when it is on it shows the no-near-by-stores view and requests
 * stores for the emitted coordinates. Every emission, in either case, is also passed to the
 * adapter.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab.near_by_stores_tab

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NearByStoresTabFragmentBindObserversClosure1x1(
    private val fragment: NearByStoresTabFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting runs in a launched child coroutine, so invoke returns at once instead of
        // suspending for as long as the flow keeps emitting.
        scope.launch {
            fragment.localizationViewmodel.addressLocationState.collect { addressLocationState ->
                when (!addressLocationState.isLocationEnabled) {
                    true -> {
                        fragment.showLocationNotDetectedUI()
                    }

                    else -> {
                        fragment.showNoNearByLocationDetectedUI()
                        fragment.getStoresList(
                            addressLocationState.locationModel.latitude,
                            addressLocationState.locationModel.longitude
                        )
                    }
                }
                // This runs after both branches, so the adapter's location flag and model always
                // match the latest emission.
                fragment.nearByStoresAdapter.updateLocationInfoAndStatus(
                    locationEnabled = addressLocationState.isLocationEnabled,
                    locationModel = addressLocationState.locationModel
                )
            }
        }
    }
}
