package com.cymero.my.views.activity

import com.cymero.my.utills.Constants
import kotlinx.coroutines.CoroutineScope

/** Resolves [address] to a location and stores it on the activity. */
internal class ShopByDeliveryMapActivityGetLatLongOneClosure1x1(
    private val activity: ShopByDeliveryMapActivity,
    private val address: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The result replaces any earlier value, and the activity is written from whichever
        // dispatcher the scope runs on.
        activity.latLong = Constants.getLocationFromAddress(activity, address)
    }
}
