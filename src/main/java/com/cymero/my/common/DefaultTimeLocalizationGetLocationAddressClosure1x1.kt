package com.cymero.my.common

import com.cymero.my.utills.Constants
import kotlinx.coroutines.CoroutineScope

/**
 * Runs on a coroutine scope; the scope argument is unused and the result overwrites mAddress on
 * the shared localization.
 */
internal class DefaultTimeLocalizationGetLocationAddressClosure1x1(
    private val localization: DefaultTimeLocalization
) : suspend (CoroutineScope) -> Unit {
    // Resolves the current coordinates into an address and stores it on the owner
    override suspend fun invoke(scope: CoroutineScope) {
        localization.mAddress = Constants.getAddress(
            localization.fragmentActivity,
            localization.mCurrentLatitude,
            localization.mCurrentLongitude
        )
    }
}
