/*
 * Suspend function object that geocodes the address string and stores the result in the activity's
 * latLong field.
 */
package com.cymero.my.views.activity

import com.cymero.my.utills.Constants
import kotlinx.coroutines.CoroutineScope

internal class DenyLocationPlaceSelectActivityGetLatLongOneClosure1x1(
    private val activity: DenyLocationPlaceSelectActivity,
    private val args: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Overwrites any earlier value; the scope argument is not used.
        activity.latLong = Constants.getLocationFromAddress(activity, args)
    }
}
