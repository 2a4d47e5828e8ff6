/*
 * Logs each message verbosely under a fixed Timber tag; null becomes "null".
 */
package com.cymero.my.views.activity

import timber.log.Timber

object GameIntroActivityGetTodayTokenClosure4 : (String?) -> Unit {
    override fun invoke(message: String?) {
        Timber.tag("TAG:===>").v(message.toString())
    }
}
