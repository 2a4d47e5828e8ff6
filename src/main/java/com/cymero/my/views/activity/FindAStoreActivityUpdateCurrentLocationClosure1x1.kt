/*
 * Coroutine body that looks up the address for the activity's current latitude and longitude and
 * shows it in the address field.
 */
package com.cymero.my.views.activity

import com.cymero.my.utills.Constants
import kotlinx.coroutines.CoroutineScope

internal class FindAStoreActivityUpdateCurrentLocationClosure1x1(
    private val activity: FindAStoreActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        val convertedAddress = Constants.getAddress(activity, activity.mCurrentLatitude, activity.mCurrentLongitude)
        // Passing false sets the text without filtering the field's suggestions.
        activity.binding.addressEditText.setText(convertedAddress,false)

    }
}
