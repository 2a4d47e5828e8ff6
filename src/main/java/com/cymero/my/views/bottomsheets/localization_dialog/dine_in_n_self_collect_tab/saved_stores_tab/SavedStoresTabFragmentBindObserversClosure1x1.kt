/*
 * Starts a coroutine in the given scope that collects the fragment's address location state and
 * passes each value's location-enabled flag and location model to the saved stores adapter.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab.saved_stores_tab

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SavedStoresTabFragmentBindObserversClosure1x1(
    private val fragment: SavedStoresTabFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // launch returns at once, so invoke does not wait while the collection runs in the given
        // scope.
        scope.launch {
            // Keeps the adapter in sync with the current location permission and position
            fragment.localizationViewmodel.addressLocationState.collect { value ->
                fragment.savedStoresAdapter.updateLocationInfoAndStatus(value.isLocationEnabled, value.locationModel)
            }
        }
    }
}
