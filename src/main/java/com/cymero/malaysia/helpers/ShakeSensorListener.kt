/*
 * Accelerometer listener whose three fields carry a smoothed magnitude change from one event to
 * the next.
 */
package com.cymero.malaysia.helpers

import android.content.Context
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.Sensor
import android.hardware.SensorManager
import android.webkit.WebView
import org.json.JSONObject
import kotlin.math.sqrt

/**
 * Accelerometer listener: a change of acceleration (gravity left out, smoothed) above 12 m/s² is
 * a shake, which the page receives as the action {"type":"shake"}.
 */
class ShakeSensorListener(private val context: Context, private val webView: WebView) : SensorEventListener {
    private var currentAcceleration = SensorManager.GRAVITY_EARTH
    private var lastAcceleration = SensorManager.GRAVITY_EARTH
    /**
     * Starts at 10, below 12; at rest each event keeps 90%, so it decays 10, 9, 8.1 without
     * firing.
     */
    private var acceleration = 10f

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        lastAcceleration = currentAcceleration
        currentAcceleration = sqrt(x * x + y * y + z * z)
        // A jump from 9.81 to 25 m/s² adds about 15.2, enough to fire; every event above 12 posts
        // its own action, with no debounce.
        acceleration = acceleration * 0.9f + (currentAcceleration - lastAcceleration)
        if (acceleration > 12) {
            val payload = JSONObject().put("type", "shake")
            webView.post { webView.loadUrl("javascript:\$action($payload)") }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
