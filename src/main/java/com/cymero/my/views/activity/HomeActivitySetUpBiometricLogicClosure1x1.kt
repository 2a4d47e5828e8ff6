/*
 * Biometric success handler. It logs, then saves the biometric-enabled flag as true when a base
 * context exists. It then launches a coroutine in the activity's lifecycle scope that extends
 * authentication for the saved customer ID, or for an empty ID if none is stored.
 */
package com.cymero.my.views.activity

import androidx.lifecycle.lifecycleScope
import com.cymero.my.utills.PreferenceUtill
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeActivitySetUpBiometricLogicClosure1x1(
    private val homeActivity: HomeActivity
) : Function0<Unit> {
    override fun invoke() {
        Timber.i("Authentication Succeeded!")
        homeActivity.baseContext?.let {
            with(PreferenceUtill) { it.setBiometricAuthenticationEnabled(true) }
        }
        homeActivity.lifecycleScope.launch {
            homeActivity.appViewModel.extendAuthForBiometricLogin(
                PreferenceUtill.getCustomerID(homeActivity.baseContext) ?: ""
            )
        }
    }
}
