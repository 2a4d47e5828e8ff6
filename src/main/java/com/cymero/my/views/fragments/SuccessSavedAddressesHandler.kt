/*
 * Stores fetched saved-address data in SavedPlacesSingleton, logs it, then collects each address's
 * location ID as integer text into a JSON array saved to preferences, and finally redirects the
 * fragment in "normal" mode.
 */
package com.cymero.my.views.fragments

import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.modals.singleton.SavedPlacesSingleton
import com.cymero.my.utills.PreferenceUtill
import timber.log.Timber

class SuccessSavedAddressesHandler(private val loginFragment: LoginFragment) : Function1<GetSavedAddressQuery.Data, Unit> {
    override fun invoke(it: GetSavedAddressQuery.Data) {
        SavedPlacesSingleton.savedSelfCollectDineInAddressData = it
        Timber.i("All data fetched")
        Timber.i("Delivery Addresses - ${SavedPlacesSingleton.savedDeliveryAddressData}")
        Timber.i("Saved Stores - ${SavedPlacesSingleton.savedSelfCollectDineInAddressData}")
        val gsonn = Gson()
        val array = it.showCustomerAddress?.allAddresses
        val list = ArrayList<String>()
        if (array != null) {
            for (item in array) {
                if (item != null) {
                    // Null entries and entries without a locationId are skipped; a null
                    // allAddresses leaves the list empty, so "[]" is saved.
                    if (item.locationId != null) list.add(
                        item.locationId!!.toInt()
                            .toString()
                    )
                }
            }
        }
        // For IDs 12 and 15 Gson produces ["12","15"], a JSON array of strings.
        val jsonn = gsonn.toJson(list)

        PreferenceUtill.setSavedStoreLocationID(loginFragment.requireContext(), jsonn.toString())
        loginFragment.onSuccessRedirect("normal")
    }
}
