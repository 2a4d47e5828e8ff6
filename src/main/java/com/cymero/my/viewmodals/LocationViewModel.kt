/*
 * Both location streams follow one pattern: updates start when the first observer becomes active
 * and stop when the last one leaves, so the fused provider runs only while a screen observes. The
 * remaining fields are plain holders for a Places session token and the country and zip values.
 */
package com.cymero.my.viewmodals

import android.annotation.SuppressLint
import android.app.Application
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import javax.inject.Inject

class LocationViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {
    /** The last known location first, then each update while observed. */
    val locationData: LiveData<LocationModel> = LocationLiveData(application, true)
    /** Only fresh updates while observed. */
    val locationDataUpdate: LiveData<LocationModel> = LocationLiveData(application, false)
    val autocompleteSessionToken = MutableLiveData<AutocompleteSessionToken>()
    val countryCode = MutableLiveData<String>()
    val countryName = MutableLiveData<String>()
    val zipCode = MutableLiveData<String>()

    /**
     * Permission checks are suppressed, so location permission must be granted before these
     * streams are observed.
     */
    @SuppressLint("MissingPermission")
    private class LocationLiveData(application: Application, private val lastKnownFirst: Boolean) : LiveData<LocationModel>() {
        private val client = LocationServices.getFusedLocationProviderClient(application)
        private val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                result.lastLocation?.let { value = LocationModel(it.longitude, it.latitude) }
            }
        }

        override fun onActive() {
            // A null cached location is skipped. The value is set from the success listener, which
            // runs on the main thread.
            if (lastKnownFirst) client.lastLocation.addOnSuccessListener { it?.let { value = LocationModel(it.longitude, it.latitude) } }
            // Requests high accuracy every 10,000 ms, delivered on the main looper so that
            // assigning value is allowed.
            client.requestLocationUpdates(
                LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000).build(), callback, Looper.getMainLooper()
            )
        }

        override fun onInactive() {
            client.removeLocationUpdates(callback)
        }
    }
}
