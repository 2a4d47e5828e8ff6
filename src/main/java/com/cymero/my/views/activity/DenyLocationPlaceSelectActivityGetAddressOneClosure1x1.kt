package com.cymero.my.views.activity

import com.cymero.my.utills.Constants
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

internal class DenyLocationPlaceSelectActivityGetAddressOneClosure1x1(
    private val address: AtomicReference<HashMap<String, String>?>,
    private val activity: DenyLocationPlaceSelectActivity,
    private val latitude: Double,
    private val longitude: Double
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Stores the lookup result; getZipCode gives an empty map when it finds no address.
        address.set(
            Constants.getZipCode(
                activity, latitude, longitude
            )
        )
    }


}
