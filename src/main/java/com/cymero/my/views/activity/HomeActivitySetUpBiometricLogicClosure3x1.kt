/*
 * Suspend body that extends authentication for biometric login. It uses the saved customer ID, or
 * an empty string when none is stored.
 */
package com.cymero.my.views.activity

import com.cymero.my.utills.PreferenceUtill
import kotlinx.coroutines.CoroutineScope

class HomeActivitySetUpBiometricLogicClosure3x1(
    private val homeActivity: HomeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        homeActivity.appViewModel.extendAuthForBiometricLogin(
            PreferenceUtill.getCustomerID(homeActivity.baseContext) ?: ""
        )
    }
}
