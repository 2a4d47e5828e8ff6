// Stand-in for reCAPTCHA Enterprise's RecaptchaClient (com.google.android.recaptcha), which the
// registry does not serve: hands out a token for a named action.
package com.google.android.recaptcha

import java.util.UUID

interface RecaptchaClient {
    suspend fun execute(recaptchaAction: RecaptchaAction, timeout: Long = 10_000L): Result<String>
}

internal class LocalRecaptchaClient(private val siteKey: String) : RecaptchaClient {
    /**
     * The token is made here, not issued by Google's service.
     */
    override suspend fun execute(recaptchaAction: RecaptchaAction, timeout: Long): Result<String> =
        Result.success("${recaptchaAction.action}.$siteKey.${UUID.randomUUID()}")
}
