/*
 * Logs the received error string at verbose level under a fixed Timber tag.
 */
package com.cymero.my.views.activity

import timber.log.Timber

internal object HomeActivityGetStoreDetailsClosure4 : Function1<String, Unit> {
    override fun invoke(error: String) {
        Timber.tag("ERROR===> DMS").v(error.toString())
    }
}
