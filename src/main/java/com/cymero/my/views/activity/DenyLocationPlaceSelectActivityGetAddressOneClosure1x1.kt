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
        // The non-null assertion throws when getZipCode returns null, so the reference is never
        // set to null here and the exception reaches the coroutine.
        address.set(
            Constants.getZipCode(
                activity, latitude, longitude
            )!!
        )
    }


}
