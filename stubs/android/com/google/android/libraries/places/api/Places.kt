// Stand-in for the Places SDK (com.google.android.libraries.places:places), whose served versions
// (6.x) need resources API 29's aapt cannot link: a client that knows no places, so every fetch fails.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient
import java.util.Locale

object Places {
    private var initialized = false

    /**
     * Key and locale go unused here; the SDK sends the key with its requests.
     */
    @JvmStatic
    fun initialize(context: Context, apiKey: String, locale: Locale?) {
        initialized = true
    }

    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        check(initialized) { "Places must be initialized first." }
        return PlacesClient()
    }
}
