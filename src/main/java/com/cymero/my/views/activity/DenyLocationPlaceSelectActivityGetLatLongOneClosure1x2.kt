/*
 * Suspend function object that geocodes the address string and writes the result into the
 * activity's latLong field.
 */
package com.cymero.my.views.activity

import com.cymero.my.utills.Constants
import kotlinx.coroutines.CoroutineScope

internal class DenyLocationPlaceSelectActivityGetLatLongOneClosure1x2(
    private val activity: DenyLocationPlaceSelectActivity,
    private val args: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Replaces whatever latLong held before; scope goes unused.
        activity.latLong = Constants.getLocationFromAddress(activity, args)
    }
}
