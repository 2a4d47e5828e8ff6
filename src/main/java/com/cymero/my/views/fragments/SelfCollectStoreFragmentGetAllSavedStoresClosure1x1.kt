/*
 * Coroutine body that looks up an address for the fragment's current coordinates, then posts a
 * reload of saved stores for those coordinates to the main thread.
 */
package com.cymero.my.views.fragments

import android.os.Handler
import android.os.Looper
import com.cymero.my.utills.Constants
import kotlinx.coroutines.CoroutineScope

internal class SelfCollectStoreFragmentGetAllSavedStoresClosure1x1(
    private val fragment: SelfCollectStoreFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mAddress = Constants.getAddress(fragment.requireContext(), fragment.mCurrentLatitude, fragment.mCurrentLongitude)
        val handler = Handler(Looper.getMainLooper())

        // Reload the saved stores on the main thread once the address is known
        handler.post {
            // The posted task can run after the fragment is removed, so the reload happens only
            // while it is still added.
            if (fragment.isAdded)
                fragment.getSavedStores(fragment.mCurrentLatitude, fragment.mCurrentLongitude)
        }
    }
}
