/*
 * Reports the GPS provider's on/off state to the listener given at construction each time a
 * providers-changed broadcast arrives. The owner has to register it for
 * LocationManager.PROVIDERS_CHANGED_ACTION, and any other action is ignored.
 */
package com.cymero.my.utills

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import timber.log.Timber

class GpsStatusReceiver(private val listener: GpsStatusListener) : BroadcastReceiver() {
    interface GpsStatusListener {
        fun onGpsStatusChanged(isGpsEnabled: Boolean)
    }

    private var lastProcessedTime: Long = 0
    var oldLocationEnabled = false
    private val handler = Handler(Looper.getMainLooper())
    private val MIN_INTERVAL_MS = 1000
    private val timeoutRunnable = Runnable {
        Timber.tag(TAG).i("No GPS status update received for 2 seconds.")
        if (oldLocationEnabled) {
            listener.onGpsStatusChanged(false)
            oldLocationEnabled = false
        }

    }

    /**
     * The state is sent on without comparing it to the last one. Because the action fires when any
     * provider changes, the listener can get the same value twice in a row. If the system-service
     * lookup throws, the error is only logged and the listener is not called.
     */
    override fun onReceive(context: Context, intent: Intent) {
        try {
            if (intent.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
                val locationManager =
                    context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val isEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                Timber.tag(TAG).i("GPS status changed with interval: ${if (isEnabled) "Enabled" else "Disabled"}")
                listener.onGpsStatusChanged(isEnabled)
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e("Error : " + e.message)

        }

    }

    companion object {
        private const val TAG = "GpsStatusReceiver"
    }
}
