/*
 * Keeps a single reCAPTCHA client. initializeClient asks the library for one on a main-thread
 * coroutine and stores it only on success. isClientInitialized lets callers check before they read
 * recaptchaClient.
 */
package com.cymero.my.hilt

import android.app.Application
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The app's one reCAPTCHA client; the sign-in and sign-up screens set it up when first needed. */
object RecaptchaRepository {

    // The site key comes from a setting (system property recaptcha.siteKey).
    private val siteKey: String = System.getProperty("recaptcha.siteKey", "")

    lateinit var recaptchaClient: RecaptchaClient

    fun isClientInitialized(): Boolean = ::recaptchaClient.isInitialized

    fun initializeClient(application: Application) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch {
            // A failed getClient leaves recaptchaClient unset, so isClientInitialized stays false
            // and reading the field would throw.
            Recaptcha.getClient(application, siteKey).onSuccess { recaptchaClient = it }
        }
    }
}
