package com.cymero.my.views.fragments

import timber.log.Timber

/**
 * Logs when the self-collect store lookup reports that no data was found.
 */
internal object HomeFragmentAutoLocalizeToClosestAvailableStoreToCurrentLocationClosure4 : (String?) -> Unit {
    override fun invoke(s: String?) {
        // A null message, or any other error text, is silently ignored. The match ignores case.
        if (s?.contains("No data found", ignoreCase = true) == true) {
            Timber.i("getSelfCollectStoreByLatLong : No data found")
        }
    }
}
