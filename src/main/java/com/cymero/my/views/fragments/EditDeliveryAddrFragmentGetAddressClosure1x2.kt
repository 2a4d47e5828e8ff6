/*
 * Suspending block that shows the text from Constants.getAddress for the captured coordinates in
 * binding.tvAddress.
 */
package com.cymero.my.views.fragments

import com.cymero.my.utills.Constants

import kotlinx.coroutines.CoroutineScope

internal class EditDeliveryAddrFragmentGetAddressClosure1x2(
    private val fragment: EditDeliveryAddrFragment,
    private val latitude: Double,
    private val longitude: Double
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Ends without touching the view when the fragment has no context, which is the case once
        // it is detached.
        val context = fragment.context ?: return
        fragment.binding.tvAddress.text = Constants.getAddress(context, latitude, longitude)
    }
}
