/*
 * Wraps the AndroidX biometric API. It can check whether strong biometrics are usable, show an
 * authentication prompt that reports its outcome through three callbacks, and open system settings
 * so the user can enroll. The functions share no state.
 */
package com.cymero.my.utills

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.cymero.my.R
import timber.log.Timber

fun Context.isBiometricAvailable(): Boolean {
    val biometricManager = BiometricManager.from(this)
    // Only BIOMETRIC_SUCCESS gives true. Three known errors are logged, and any other status
    // returns false without a log.
    return when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
        BiometricManager.BIOMETRIC_SUCCESS -> true
        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
            Timber.tag("BiometricAuth").v("No biometrics enrolled.")
            false
        }
        BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
            Timber.tag("BiometricAuth").v("Biometric hardware unavailable.")
            false
        }
        BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
            Timber.tag("BiometricAuth").v("No biometric hardware available.")
            false
        }
        else -> false
    }
}


fun showBiometricPrompt(
    activity: FragmentActivity,
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
    onAuthenticationError: () -> Unit
) {
    // The main executor runs the callbacks on the UI thread, so the passed lambdas can update
    // views.
    val executor = ContextCompat.getMainExecutor(activity)
    val  biometricPrompt = BiometricPrompt(activity, executor,object : BiometricPrompt.AuthenticationCallback() {
        // This callback signals an unrecoverable outcome such as cancellation or lockout.
        // errorCode and errString are only logged and are not passed to the lambda.
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            Timber.tag("BiometricAuth").v("Error: $errString")
            onAuthenticationError.invoke()
        }
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            Timber.tag("BiometricAuth").v("Authentication succeeded!")
            onSuccess.invoke()
        }

        // This fires for each rejected attempt while the prompt stays open, so onFailure can run
        // several times before success or error.
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            Timber.tag("BiometricAuth").v("Authentication failed.")
            onFailure.invoke()
        }
    })
    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(activity.getString(R.string.authentication_required))
        .setSubtitle(activity.getString(R.string.verify_identity))
        // BIOMETRIC_STRONG with DEVICE_CREDENTIAL is unsupported on API 28-29; there the prompt takes BIOMETRIC_WEAK.
        .setAllowedAuthenticators(
            (if (Build.VERSION.SDK_INT in Build.VERSION_CODES.P..Build.VERSION_CODES.Q) BiometricManager.Authenticators.BIOMETRIC_WEAK
            else BiometricManager.Authenticators.BIOMETRIC_STRONG) or BiometricManager.Authenticators.DEVICE_CREDENTIAL
        )
        .build()


    // This shows the dialog, and the result arrives later through the callback object above.
    biometricPrompt.authenticate(promptInfo)
}

fun FragmentActivity.promptEnrollBiometric() {
    try {
        // On API 30 and later, the enroll screen is asked for strong biometrics, the same level
        // isBiometricAvailable checks. Older versions open the general security settings instead.
        val enrollIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                putExtra(
                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                    BiometricManager.Authenticators.BIOMETRIC_STRONG
                )
            }
        } else {
            Intent(Settings.ACTION_SECURITY_SETTINGS)
        }
        // If no activity handles this intent, the catch below opens the security settings instead.
        startActivity(enrollIntent)
    } catch (e: ActivityNotFoundException) {
        // fallback: open security settings
        startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
    }
}
