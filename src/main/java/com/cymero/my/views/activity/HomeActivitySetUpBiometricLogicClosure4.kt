/*
 * Biometric failure handler that only logs the failure message.
 */
package com.cymero.my.views.activity

import kotlin.jvm.functions.Function0
import timber.log.Timber

object HomeActivitySetUpBiometricLogicClosure4 : Function0<Unit> {
    override fun invoke() {
        Timber.i("Authentication Failed!")
    }
}
