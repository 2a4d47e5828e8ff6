/*
 * Decides whether a login token is due for refresh from the iat and exp claims in its second
 * dot-separated segment. checkTokenExpiredTime screens out logged-out users and empty tokens, then
 * needsRefresh compares the parsed dates with the current time and with a minimum lifetime, which
 * starts at 90 days and is replaced by each updateBiometricRefreshTime call.
 */
package com.cymero.my.utills

import android.util.Base64
import java.nio.charset.Charset
import java.util.Date
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import timber.log.Timber

object TokenManager {
    private var FALLBACK_DAYS = 90
    private var minLifetimeMilliSeconds = TimeUnit.DAYS.toMillis(FALLBACK_DAYS.toLong())

    fun updateBiometricRefreshTime(minutes: Int) {
        Timber.i("updateBiometricRefreshTime $minutes")
        minLifetimeMilliSeconds= TimeUnit.MINUTES.toMillis(minutes.toLong())
        // Integer division, so 2880 minutes gives 2 days and 60 gives 0; only the millisecond
        // value set above feeds needsRefresh.
        FALLBACK_DAYS = minutes / 1440
        Timber.i("updateBiometricRefreshTime DAYS - $FALLBACK_DAYS, minLifetimeSeconds - $minLifetimeMilliSeconds")
    }

    private fun parseToken(token: String): Pair<Date?, Date?> {
        try {
            val parts = token.split(".")
            if (parts.size < 2) return null to null

            val payloadJson = String(Base64.decode(parts[1], Base64.URL_SAFE), Charset.defaultCharset())
            val json = JSONObject(payloadJson)

            // The claims are epoch seconds, so 1700000000 becomes 1700000000000 milliseconds.
            val iat = if (json.has("iat")) Date(json.getLong("iat") * 1000) else null
            val exp = if (json.has("exp")) Date(json.getLong("exp") * 1000) else null


            return iat to exp
        } catch (e: Exception) {
            e.printStackTrace()
            return null to null
        }
    }

    internal fun needsRefresh(token: String, now: Date = Date()): Boolean {

        if (token.isEmpty()) return false // nothing to refresh
        val (iat, exp) = parseToken(token)
        Timber.i("iat - $iat, exp - $exp")
        // A token that fails to parse or lacks either claim is always refreshed.
        if (iat == null || exp == null) return true

        Timber.i("issuedAt >= exp "+ (iat >= exp))
        if (iat >= exp) return true
        // Strategy: refresh if now >= (iat + minLifetime) OR already expired
        Timber.i("now >= exp "+ (now >= exp))
        if (now >= exp) return true
        // With iat 10:00 and a 60-minute lifetime, refreshTime is 11:00, so refresh starts at
        // 11:00 even when exp is later.
        val refreshTime = Date(iat.time + minLifetimeMilliSeconds)
        Timber.i("fallbackSeconds $minLifetimeMilliSeconds")
        Timber.i("refreshTime $refreshTime")
        Timber.i("now $now")
        val diffInMill: Long = now.time - refreshTime.time
        Timber.i("Difference in millis $diffInMill")
        Timber.i("Difference in minutes ${diffInMill / (60 * 1000)}")
        Timber.i("Difference in seconds ${diffInMill / 1000}")
        Timber.i("now >= refreshTime "+ (now >= refreshTime))
        return now >= refreshTime
    }

    fun checkTokenExpiredTime(
        isLoggedIn: Boolean, token: String
    ): Boolean {
        if (!isLoggedIn || token.isEmpty()) return false
        return needsRefresh(token)
    }
}
