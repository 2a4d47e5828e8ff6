/*
 * Resolves an address from the fragment's current latitude and longitude through
 * Constants.getAddress, keeps it in mStoreAddress and saves it as the current address in
 * preferences, storing an empty string when none is found.
 */
package com.cymero.my.views.fragments

import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import kotlinx.coroutines.CoroutineScope

internal class HomeFragmentOpenDineinQRDialogClosure1x1(
    private val homeFragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        homeFragment.mStoreAddress = Constants.getAddress(
            homeFragment.requireContext(),
            homeFragment.mCurrentLatitude,
            homeFragment.mCurrentLongitude
        )
        PreferenceUtill.setCurrentAddress(homeFragment.requireContext(), homeFragment.mStoreAddress ?: "")
    }
}
