/*
 * Runs when the saved-address query finishes after login. It stores the result in
 * SavedPlacesSingleton and logs the saved data. It then collects each address's location ID into a
 * list and saves that list to preferences as a JSON array. Only after that does it redirect the
 * LoginFragment with the value "Social".
 */
package com.cymero.my.views.fragments

import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.modals.singleton.SavedPlacesSingleton
import com.cymero.my.utills.PreferenceUtill
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import timber.log.Timber

/**
 * Callback invoked when saved address data has been fetched after login.
 */
internal class SavedAddressDataCallback(
    private val loginFragment: LoginFragment
) : Function1<GetSavedAddressQuery.Data, Unit> {
    override fun invoke(it: GetSavedAddressQuery.Data) {
        // Stored before logging, so the third log line prints this new data.
        SavedPlacesSingleton.savedSelfCollectDineInAddressData = it
        Timber.i("All data fetched")
        Timber.i("Delivery Addresses - ${SavedPlacesSingleton.savedDeliveryAddressData}")
        Timber.i("Saved Stores - ${SavedPlacesSingleton.savedSelfCollectDineInAddressData}")
        val idList = mutableListOf<String>().apply {
            // A missing address list gives an empty list, which is saved as an empty JSON array.
            it.showCustomerAddress?.allAddresses?.forEach { item ->
                item?.let { address ->
                    address.locationId?.let { id ->
                        add(id.toInt().toString())
                    }
                }
            }
        }
        val json = GsonInstrumentation.toJson(Gson(), idList).toString()
        // requireContext throws IllegalStateException if the fragment has detached by the time the
        // data arrives.
        PreferenceUtill.setSavedStoreLocationID(loginFragment.requireContext(), json)
        // Redirecting last ensures the IDs are already saved when the next screen runs.
        loginFragment.onSuccessRedirect("Social")
    }
}
