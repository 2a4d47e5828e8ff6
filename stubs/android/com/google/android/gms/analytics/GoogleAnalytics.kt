// Stand-in for Google Analytics v4's GoogleAnalytics (com.google.android.gms.analytics, in
// play-services-analytics-impl, which the registry does not serve): hands out trackers; nothing is
// sent anywhere.
package com.google.android.gms.analytics

import android.content.Context

class GoogleAnalytics private constructor() {

    // The tracker's configuration resource is not read: a stand-in tracker has no property to send to.
    fun newTracker(configResId: Int): Tracker = Tracker()

    companion object {
        private val instance = GoogleAnalytics()

        @JvmStatic
        fun getInstance(context: Context): GoogleAnalytics = instance
    }
}
