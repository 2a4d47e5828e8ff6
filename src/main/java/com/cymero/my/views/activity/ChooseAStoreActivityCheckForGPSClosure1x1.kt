/*
 * Wraps one suspend action that puts a readable address into ChooseAStoreActivity's address field,
 * reading the activity's latitude and longitude only when invoked.
 */
package com.cymero.my.views.activity

import com.cymero.my.utills.Constants
import kotlinx.coroutines.CoroutineScope

// Fills the address field with the address at the current location
internal class ChooseAStoreActivityCheckForGPSClosure1x1(
    private val activity: ChooseAStoreActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The coordinates are read at call time, and whatever Constants.getAddress returns is
        // shown as text through toString.
        activity.binding.addressEditText.setText(
            Constants.getAddress(
                activity,
                activity.mCurrentLatitude,
                activity.mCurrentLongitude
            ).toString(), false
        )
    }
}
