/*
 * A callback that logs the response at info level under the CardNotification tag, and a null
 * response is logged as "null".
 */
package com.cymero.my.views.activity

import timber.log.Timber

internal object CheckOutActivityGetSavedCardNotificationClosure4 : (String?) -> Unit {
    override fun invoke(response: String?) {
        Timber.tag("CardNotification").i(response.toString())
    }
}
