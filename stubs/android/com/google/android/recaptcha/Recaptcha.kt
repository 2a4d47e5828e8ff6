// Stand-in for reCAPTCHA Enterprise's Recaptcha entry point (com.google.android.recaptcha), which
// the registry does not serve: gives a client for a site key.
package com.google.android.recaptcha

import android.app.Application

object Recaptcha {
    /**
     * Never fails, and the timeout goes unused.
     */
    suspend fun getClient(application: Application, siteKey: String, timeout: Long = 10_000L): Result<RecaptchaClient> =
        Result.success(LocalRecaptchaClient(siteKey))
}
