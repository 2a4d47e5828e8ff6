/*
 * Coroutine body that converts the activity's current latitude and longitude into an address and
 * writes it into the address field.
 */
package com.cymero.my.views.activity

import com.cymero.my.utills.Constants
import kotlinx.coroutines.CoroutineScope

internal class FindAStoreActivityRequestCurrentLocationClosure1x1(
    private val activity: FindAStoreActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        val convertedAddress = Constants.getAddress(activity, activity.mCurrentLatitude, activity.mCurrentLongitude)
        // Passing false sets the text without filtering the field's suggestions.
        activity.binding.addressEditText.setText(convertedAddress,false)

    }
}
