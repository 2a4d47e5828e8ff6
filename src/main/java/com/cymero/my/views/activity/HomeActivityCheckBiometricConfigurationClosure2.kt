/*
 * A failure callback that only logs a failed authentication attempt.
 */
package com.cymero.my.views.activity

import timber.log.Timber

internal object HomeActivityCheckBiometricConfigurationClosure2 : () -> Unit {
    override fun invoke() {
        Timber.i("Authentication Failed!")
    }
}
