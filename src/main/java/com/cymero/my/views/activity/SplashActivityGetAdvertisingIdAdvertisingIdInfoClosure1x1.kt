package com.cymero.my.views.activity

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the advertising identifier information from the Google Play services.
 */
internal class SplashActivityGetAdvertisingIdAdvertisingIdInfoClosure1x1(
    private val activity: SplashActivity
) : suspend (CoroutineScope) -> AdvertisingIdClient.Info {

    /**
     * Retrieves the current advertising ID info.
     */
    override suspend fun invoke(scope: CoroutineScope): AdvertisingIdClient.Info {
        // This call does blocking work and needs a Context, so it runs in a coroutine and not
        // directly on the main thread.
        return AdvertisingIdClient.getAdvertisingIdInfo(activity)
    }
}
