/*
 * Checks the location settings against a high-accuracy request with a 10-second interval, and does
 * nothing when they already suffice. When they fall short, it starts Play services' resolution
 * dialog from the activity. The answer comes back to the activity's onActivityResult under
 * REQUEST_TURN_ON_GPS, and other failures are only logged.
 */
package com.cymero.my.utills

import android.app.Activity
import android.content.IntentSender
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import timber.log.Timber

/**
 * Asks the user to switch the device's location on, through Play services' settings dialog; the
 * change is picked up by [GpsStatusReceiver].
 */
class GPSUtils(private val activity: Activity) {

    fun turnOnGPS() {
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build())
            .setAlwaysShow(true)
            .build()
        LocationServices.getSettingsClient(activity).checkLocationSettings(request)
            .addOnFailureListener(activity) { e ->
                if (e is ResolvableApiException) {
                    try {
                        e.startResolutionForResult(activity, REQUEST_TURN_ON_GPS)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        Timber.e(sendEx)
                    }
                } else {
                    Timber.e(e)
                }
            }
    }

    companion object {
        private const val REQUEST_TURN_ON_GPS = 1001
    }
}
