/*
 * Runs as a suspending block that resolves an address for the fragment's current latitude and
 * longitude and stores it on the fragment. It then queues the saved-store reload on the main
 * looper.
 */
package com.cymero.my.views.fragments

import android.os.Handler
import android.os.Looper
import com.cymero.my.utills.Constants
import kotlinx.coroutines.CoroutineScope

internal class DineInFragmentGetAllSavedStoresClosure1x1(
    private val fragment: DineInFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // requireContext throws if the fragment has already been detached when this block runs.
        fragment.mAddress = Constants.getAddress(
            fragment.requireContext(),
            fragment.mCurrentLatitude,
            fragment.mCurrentLongitude
        )
        // Reload the saved stores on the main thread once the address is known
        Handler(Looper.getMainLooper()).post {
            // The posted block can run after the fragment is removed, so the reload is skipped in
            // that case.
            if (fragment.isAdded) {
                fragment.getSavedStores(fragment.mCurrentLatitude, fragment.mCurrentLongitude)
            }
        }
    }
}
