/*
 * Starts two collectors in the caller's coroutine scope so the fragment's delivery tab is redrawn
 * from a full snapshot of its three inputs. Each collector takes its own emitted value and reads
 * the other source's current value directly. Whichever source changes,
 * updateDeliveryTabUiAccordingToData gets the latest address, location-enabled flag and address
 * count together.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DeliveryChannelTabFragmentBindObserversClosure1x1(
    private val fragment: DeliveryChannelTabFragment
) : suspend (CoroutineScope) -> Unit {

    // Refreshes the delivery tab whenever either the location state or the address count changes.
    override suspend fun invoke(scope: CoroutineScope) {

        // collect suspends as long as the source keeps emitting, so each source needs its own
        // launch; otherwise the second collector would wait behind the first.
        scope.launch {
            fragment.localizationViewmodel
                .addressLocationState
                .collect { value ->
                    fragment.updateDeliveryTabUiAccordingToData(
                        currentAddress = value.address,
                        isLocationEnabled = value.isLocationEnabled,
                        addressCount = fragment.addressCountState.value
                    )
                }
        }

        scope.launch {
            fragment.addressCountState
                .collect { value ->
                    fragment.updateDeliveryTabUiAccordingToData(
                        currentAddress = fragment.localizationViewmodel.addressLocationState.value.address,
                        isLocationEnabled = fragment.localizationViewmodel.addressLocationState.value.isLocationEnabled,
                        addressCount = value
                    )
                }
        }
    }
}
