/*
 * Biometric error handler: it logs, then saves the biometric-enabled flag as false through
 * PreferenceUtill on the activity.
 */
package com.cymero.my.views.activity

import com.cymero.my.utills.PreferenceUtill
import timber.log.Timber

class HomeActivitySetUpBiometricLogicClosure1x3(
    private val homeActivity: HomeActivity
) : Function0<Unit> {
    override fun invoke() {
        Timber.i("Authentication Error")
        with(PreferenceUtill) { homeActivity.setBiometricAuthenticationEnabled(false) }
    }
}
