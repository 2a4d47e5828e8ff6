/*
 * Does process-wide setup and holds shared singletons for the activities. onCreate runs once per
 * process before any activity. It starts device information and OneSignal, opens the private
 * preferences, gets the Google Analytics and Firebase instances, and registers a notification
 * channel with a custom sound. The tracker, Facebook callback manager and Firebase instance live
 * in companion fields. Synchronized getters create each of them on first use, and later calls
 * return that same instance. Extra data from an opened push notification is stored in the
 * preferences as a string, where other code can read it.
 */
package com.cymero.malaysia.application

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import com.facebook.CallbackManager
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.cymero.malaysia.R
import com.cymero.malaysia.helpers.DeviceInformation
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal

class MainApplication : Application(), OneSignal.OSNotificationOpenedHandler {

    /**
     * This is lateinit, so reading it before onCreate throws UninitializedPropertyAccessException.
     */
    internal lateinit var sharedPreferences: SharedPreferences

    /**
     * The lock is on the application instance, which stops two threads from both creating a
     * tracker at the same time.
     */
    @Synchronized
    fun getDefaultTracker(): Tracker? {
        if (sTracker == null) {
            // The !! throws if this is called before onCreate has set sAnalytics. The tracker's
            // settings come from the global_tracker XML resource.
            sTracker = sAnalytics!!.newTracker(R.xml.global_tracker)
        }
        return sTracker
    }

    @Synchronized
    fun getDefaultFacebookCallbackManager(): CallbackManager? {
        if (facebookCallbackManager == null) {
            facebookCallbackManager = CallbackManager.Factory.create()
        }
        return facebookCallbackManager
    }

    @Synchronized
    fun getDefaultFirebaseAnalytics(): FirebaseAnalytics? {
        // onCreate normally sets this already, so this branch runs only if the getter is called
        // earlier.
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        }
        return firebaseAnalytics
    }

    override fun onCreate() {
        super.onCreate()
        DeviceInformation.getInstance().init(this)
        // OneSignal 4 shows a notification that arrives while the app is in front by itself.
        OneSignal.initWithContext(this)
        OneSignal.setNotificationOpenedHandler(this)
        // When the user turns off notifications for the app, OneSignal unsubscribes the device.
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true)
        sharedPreferences = getSharedPreferences("KFC_MALAYSIA_APP_PREFERENCE", Context.MODE_PRIVATE)
        // The static copy lets code without a Context reach the same preferences. It is null until
        // onCreate runs.
        sharedPreferencesStatic = sharedPreferences
        sAnalytics = GoogleAnalytics.getInstance(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // This runs on every start. Creating a channel whose id already exists keeps its first
        // sound and importance, so changing the sound needs a new id.
        createNotificationChannelFCD()
    }

    fun initInAppInbox() {
    }

    fun getSharedPreferences(): SharedPreferences {
        return sharedPreferences
    }

    override fun notificationOpened(result: OSNotificationOpenedResult) {
        // This is the custom key/value JSON sent with the push. It is null when the push has none,
        // and then nothing is stored.
        val notificationData = result.notification.additionalData
        if (notificationData != null) {
            try {
                // Each opened notification overwrites the previous value, and apply writes to disk
                // in the background.
                sharedPreferences.edit()
                    .putString("PUSH_NOTIFICATION_DATA", notificationData.toString())
                    .apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Notifications sent to channel id "jingle" play the bundled jingle at high importance. Below
     * API 26 no channel is registered.
     */
    private fun createNotificationChannelFCD() {
        // If we're on API 26+ we create channels
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // We get the audio file we're going to use in our channel
            val soundUri =
                Uri.parse("android.resource://" + packageName + "/" + R.raw.sound_fcd_jingle)
            // And here we set some audio Attributes for our sound
            val audioAttrs = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            // Now we create our channel
            val channel = NotificationChannel(
                "jingle",
                "jingle", NotificationManager.IMPORTANCE_HIGH
            )
            // We set a description
            channel.description = "fcd2021"

            // Here we set the channel sound to the URI we previously saved
            // Plus, we set audio attributes
            channel.setSound(soundUri, audioAttrs)
            // And now we create the channel
            val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.createNotificationChannel(channel)
        }
    }

    companion object {
        @JvmStatic
        var sharedPreferencesStatic: SharedPreferences? = null
        private val TAG = MainApplication::class.java.simpleName
        /**
         * These are static, so every caller of the getters shares one instance per process.
         */
        private var sTracker: Tracker? = null
        private var facebookCallbackManager: CallbackManager? = null
        private var sAnalytics: GoogleAnalytics? = null
        private var firebaseAnalytics: FirebaseAnalytics? = null

        /**
         * This is set once, when the MainApplication class first loads, and holds that moment in
         * epoch milliseconds.
         */
        var launchTimeStamp = System.currentTimeMillis()
    }
}
