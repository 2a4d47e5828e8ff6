/*
 * Coroutine block that fills three shared references with the address parts Constants.getZipCode
 * finds for the activity's stored coordinates; the caller reads them once the block completes.
 */
package com.cymero.my.views.activity

import com.cymero.my.utills.Constants
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * IO step of getAllKfcLocation: looks up the state, city and zip code of the activity's current
 * position, which the next step matches the stores against; each is empty when nothing is found.
 */
class FindAStoreActivityGetAllKfcLocationOperationClosure3x1x1(
    private val activity: FindAStoreActivity,
    private val state: AtomicReference<String?>,
    private val city: AtomicReference<String?>,
    private val zip: AtomicReference<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val parts = Constants.getZipCode(activity, activity.mCurrentLatitude, activity.mCurrentLongitude)
        // A missing key gives an empty string instead of null, so after this runs each reference
        // holds a non-null value.
        state.set(parts["state"].orEmpty())
        city.set(parts["city"].orEmpty())
        zip.set(parts["zipcode"].orEmpty())
    }
}
