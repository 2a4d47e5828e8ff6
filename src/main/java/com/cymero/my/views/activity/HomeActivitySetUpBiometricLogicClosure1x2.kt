/*
 * Biometric failure handler; it only logs and changes no stored setting.
 */
package com.cymero.my.views.activity

import kotlin.jvm.functions.Function0
import timber.log.Timber

object HomeActivitySetUpBiometricLogicClosure1x2 : Function0<Unit> {
    override fun invoke() {
        Timber.i("Authentication Failed!")
    }
}
